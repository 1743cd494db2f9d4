/*
 * Creates the binding for a fourteen-slot layout, either by mapping views under root through the
 * table below or by accepting views the caller already holds. The mapping path casts slots 0 to 11
 * into the parent's fields, clears root's tag, records the binding on root and calls
 * invalidateAll(). The view-taking path only forwards its arguments. The pending-state methods all
 * read or write the flag word under one lock.
 */
package com.gallazo.app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

/**
 * Maps its views from the root, or takes them from the caller, and forwards them in the
 * parent's parameter order.
 */
public class LayoutFrequencySettingBindingImpl extends LayoutFrequencySettingBinding  {

    /**
     * Thirteen entries fill slots 1 to 13. Slot 0 is root itself, which gives the array length of
     * 14 passed to mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362819, 1);
        sViewsWithIds.put(2131362789, 2);
        sViewsWithIds.put(2131362471, 3);
        sViewsWithIds.put(2131362787, 4);
        sViewsWithIds.put(2131362468, 5);
        sViewsWithIds.put(2131362760, 6);
        sViewsWithIds.put(2131362912, 7);
        sViewsWithIds.put(2131362540, 8);
        sViewsWithIds.put(2131362782, 9);
        sViewsWithIds.put(2131362465, 10);
        sViewsWithIds.put(2131362774, 11);
        sViewsWithIds.put(2131362461, 12);
        sViewsWithIds.put(2131363517, 13);
    }
    /**
     * Begins at 0, and the view-taking constructor does not call invalidateAll(), so hasPendingBindings() is false until invalidateAll() sets 0x1.
     */
    public long mDirtyFlags;

    /**
     * mapBindings returns the slot array of length 14; the private constructor below then picks
     * views out of it by index.
     */
    public LayoutFrequencySettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private LayoutFrequencySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, noLimitIcon is slot 10, onceADayIcon is slot 5, onlyOnceIcon is slot 3 and
        // upToOnceADayIcon is slot 8. All four are MyImageView, so a swap among them still passes
        // the casts. containerThird takes slot 0, which is the root view itself.
        super(bindingComponent, root
            , (MyImageView) bindings[10]
            , (MyImageView) bindings[5]
            , (MyImageView) bindings[3]
            , (MyImageView) bindings[8]
            , (MyLinearLayout) bindings[6]
            , (MyRelativeLayout) bindings[11]
            , (MyRelativeLayout) bindings[9]
            , (MyRelativeLayout) bindings[4]
            , (MyRelativeLayout) bindings[2]
            , (MyLinearLayout) bindings[1]
            , (MyLinearLayout) bindings[0]
            , (MyRelativeLayout) bindings[7]
            );
        // Clears the tag on root, which is also the view stored as containerThird, before
        // setRootTag records this binding there.
        root.setTag(null);
        setRootTag(root);
        // This is the last step, so the rebind it requests comes after all twelve fields are set;
        // mDirtyFlags goes from 0 to 0x1.
        invalidateAll();
    }

    public LayoutFrequencySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
        , com.gallazo.baselib.view.custom.MyImageView noLimitIcon
        , com.gallazo.baselib.view.custom.MyImageView onceADayIcon
        , com.gallazo.baselib.view.custom.MyImageView onlyOnceIcon
        , com.gallazo.baselib.view.custom.MyImageView upToOnceADayIcon
        , com.gallazo.baselib.view.custom.MyLinearLayout monitorFrequencyGroup
        , com.gallazo.baselib.view.custom.MyRelativeLayout myAlertsListLayout
        , com.gallazo.baselib.view.custom.MyRelativeLayout noLimitLayout
        , com.gallazo.baselib.view.custom.MyRelativeLayout onceADayLayout
        , com.gallazo.baselib.view.custom.MyRelativeLayout onlyOnceLayout
        , com.gallazo.baselib.view.custom.MyLinearLayout priceFrequencyGroup
        , com.gallazo.baselib.view.custom.MyLinearLayout containerThird
        , com.gallazo.baselib.view.custom.MyRelativeLayout upToOnceADayLayout
    ) {
        // This order must match the parent exactly. upToOnceADayLayout comes last, after both later
        // containers.
        super(bindingComponent, root, noLimitIcon, onceADayIcon, onlyOnceIcon, upToOnceADayIcon, monitorFrequencyGroup, myAlertsListLayout,
                noLimitLayout, onceADayLayout, onlyOnceLayout, priceFrequencyGroup, containerThird, upToOnceADayLayout);
    }

    /**
     * Writes 0x1 under the lock and calls requestRebind() outside it, so the lock is not held
     * while the rebind is requested.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any nonzero flag word, read under the lock, and false once
     * executeBindings() has stored 0.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Clears the flags under the lock that invalidateAll() and hasPendingBindings() also use.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns true for every variableId without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every change, because the parent registers no observable fields with the
     * superclass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

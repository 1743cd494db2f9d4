/*
 * Supplies the six views of FragmentGuideStepOneBinding, either by a lookup under a root or by
 * taking them as arguments. The lookup path also clears the root's tag, attaches this binding to
 * the root and requests a rebind through invalidateAll. executeBindings then only clears the dirty
 * flag.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyView;

public class FragmentGuideStepOneBindingImpl extends FragmentGuideStepOneBinding {

    /**
     * Slots 1 to 8. mapBindings reads the map in the mapping constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero until invalidateAll runs, and only the lookup constructor calls invalidateAll.
     */
    public long mDirtyFlags;
    static {
        sViewsWithIds.put(2131363014, 1);
        sViewsWithIds.put(2131363055, 2);
        sViewsWithIds.put(2131362978, 3);
        sViewsWithIds.put(2131364563, 4);
        sViewsWithIds.put(2131364556, 5);
        sViewsWithIds.put(2131364405, 6);
        sViewsWithIds.put(2131364557, 7);
        sViewsWithIds.put(2131363057, 8);
    }

    public FragmentGuideStepOneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 9: slots 1 to 8 come from the map, plus slot 0, which is read below as
        // contentLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentGuideStepOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor: bindings[2] is firstAnimation and bindings[8] is
        // secondAnimation. A cast that does not match the view's class throws ClassCastException.
        super(bindingComponent, root
            , (MyConstraintLayout) bindings[0]
            , (MyLinearLayout) bindings[3]
            , (LottieAnimationView) bindings[2]
            , (LottieAnimationView) bindings[8]
            , (MyView) bindings[5]
            , (MyView) bindings[7]
            );
        // Clears the root's plain tag after the lookup; setRootTag then attaches this binding to
        // the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public FragmentGuideStepOneBindingImpl(DataBindingComponent bindingComponent, View root,
            MyConstraintLayout contentLayout, MyLinearLayout linearLayout, LottieAnimationView firstAnimation,
            LottieAnimationView secondAnimation, MyView firstDividerView, MyView secondDividerView) {
        // Forwards the views only; the root is not tagged and no rebind is requested.
        super(bindingComponent, root, contentLayout, linearLayout, firstAnimation, secondAnimation,
                firstDividerView, secondDividerView);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending; invalidateAll sets 1.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any id and value; nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

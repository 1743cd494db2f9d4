/*
 * Builds the concrete binding for a layout whose root is a relative layout, with no includes and
 * no variables. mapBindings() fills a 20-slot array using only the id table. The private
 * constructor casts eleven of those slots into the base class, one of them wrapped in a
 * ViewStubProxy. The only state this binding keeps is mDirtyFlags, guarded by the object's lock.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.base.MyIDTreeFrameLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRadioButton;
import com.gallazo.baselib.view.custom.MyRadioGroup;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public class ActivityNewMainLayoutBindingImpl extends ActivityNewMainLayoutBinding  {

    /**
     * Maps view ids to slots 1 to 19, with slot 0 being the root. Null is passed for the includes,
     * so no included bindings are created.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362720, 1);
        sViewsWithIds.put(2131362167, 2);
        sViewsWithIds.put(2131363179, 3);
        sViewsWithIds.put(2131363194, 4);
        sViewsWithIds.put(2131363190, 5);
        sViewsWithIds.put(2131363186, 6);
        sViewsWithIds.put(2131363188, 7);
        sViewsWithIds.put(2131362813, 8);
        sViewsWithIds.put(2131364144, 9);
        sViewsWithIds.put(2131362764, 10);
        sViewsWithIds.put(2131364020, 11);
        sViewsWithIds.put(2131364818, 12);
        sViewsWithIds.put(2131362583, 13);
        sViewsWithIds.put(2131362015, 14);
        sViewsWithIds.put(2131364872, 15);
        sViewsWithIds.put(2131362559, 16);
        sViewsWithIds.put(2131362526, 17);
        sViewsWithIds.put(2131363995, 18);
        sViewsWithIds.put(2131364316, 19);
    }

    // Bits of bindings still waiting to be executed
    public long mDirtyFlags = -1L;

    public ActivityNewMainLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    /**
     * Slots 1, 6, 7, 11, 14, 15, 17 and 18 are filled by mapBindings() but not kept in any field.
     */
    private ActivityNewMainLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyIDTreeFrameLayout) bindings[2]
            , (LottieAnimationView) bindings[16]
            , (MyRelativeLayout) bindings[13]
            , (MyLinearLayout) bindings[10]
            , (MyLinearLayout) bindings[8]
            , (MyRadioGroup) bindings[3]
            , (MyRadioButton) bindings[5]
            , (MyRadioButton) bindings[4]
            , (MyTextView) bindings[9]
            , (MyTextView) bindings[19]
            , new ViewStubProxy((ViewStub) bindings[12])
            );
        // The root is cast from slot 0, so a root of any other type fails here with a
        // ClassCastException.
        MyRelativeLayout rootLayout = (MyRelativeLayout) bindings[0];
        rootLayout.setTag(null);
        this.viewStub.setContainingBinding(this);
        setRootTag(root);
        // mDirtyFlags starts at -1 from its initializer and is replaced here by 0x1, the single
        // bit this binding sets.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        {
            synchronized(this) {
                mDirtyFlags = 0x0L;
            }
            // b may be null, so executeBindingsOn() is skipped until it is set.
            if (this.viewStub.getBinding() != null) {
                executeBindingsOn(this.viewStub.getBinding());
            }
        }
    }
    /**
     * With no included binding, pending work means only a nonzero mDirtyFlags. For example, it is
     * 0x1 after invalidateAll() and 0 after executeBindings().
     */
    @Override
    public final boolean hasPendingBindings() {
        {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {        mDirtyFlags = 0x1L;
        }        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change returns false.
        return false;
    }
}

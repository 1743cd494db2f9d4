package com.gallazo.app.databinding;

import android.view.View;

/**
 * Builds the deposit success binding, with the header layout embedded as its own binding.
 */
public class LayoutImaDepositSuccessActivityBindingImpl extends LayoutImaDepositSuccessActivityBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 10 matches the bindings array. setIncludes places the single include found
        // under slot 0 into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"back_white_head_web_layout"}, new int[] {1}, new int[] {2131558550});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 2 to 9, leaving slot 1 for the include.
        sViewsWithIds.put(2131364480, 2);
        sViewsWithIds.put(2131364253, 3);
        sViewsWithIds.put(2131364087, 4);
        sViewsWithIds.put(2131364423, 5);
        sViewsWithIds.put(2131363757, 6);
        sViewsWithIds.put(2131362690, 7);
        sViewsWithIds.put(2131363824, 8);
        sViewsWithIds.put(2131363883, 9);
    }
    public long mDirtyFlags = -1L;

    public LayoutImaDepositSuccessActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutImaDepositSuccessActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] holds the included binding object rather than a view, hence its cast to
        // BackWhiteHeadWebLayoutBinding.
        super(bindingComponent, root
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[7]
            , (BackWhiteHeadWebLayoutBinding) bindings[1]
            , (com.gallazo.baselib.view.ImaTextView) bindings[6]
            , (com.gallazo.baselib.view.ImaTextView) bindings[8]
            , (com.gallazo.baselib.view.ImaTextView) bindings[9]
            , (com.gallazo.baselib.view.ImaTextView) bindings[4]
            , (com.gallazo.baselib.view.ImaTextView) bindings[3]
            , (com.gallazo.baselib.view.ImaTextView) bindings[2]
            );
        // views without a field are still cast to check their types
        com.gallazo.baselib.view.ImaTextView boundView5 = (com.gallazo.baselib.view.ImaTextView) bindings[5];
        // link the included header binding back to this one
        androidx.databinding.ViewDataBinding containedBinding = this.mContainedBinding1;
        // Field i of the include is set to this binding only when the include slot was filled.
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        ((com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x2 on this binding. It then calls invalidateAll() on the include, and only after that calls
     * requestRebind() on this binding.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        mContainedBinding1.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags first, under the lock. If they are zero, the result comes
     * from the include's hasPendingBindings().
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mContainedBinding1.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    /**
     * Clears this binding's own flags under the lock, then calls executeBindingsOn() on the include outside the
     * lock.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mContainedBinding1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

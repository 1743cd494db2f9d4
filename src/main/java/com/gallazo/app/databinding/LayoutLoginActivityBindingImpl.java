package com.gallazo.app.databinding;

import android.view.View;

/**
 * Builds the login binding, with the header layout embedded as a separate binding in slot 1.
 */
public class LayoutLoginActivityBindingImpl extends LayoutLoginActivityBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 11 equals the array size passed to mapBindings. The include under slot 0 goes
        // to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"back_white_head_web_layout"}, new int[] {1}, new int[] {2131558550});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 2 to 10. Slot 10 becomes the first parent argument, a MyRelativeLayout.
        sViewsWithIds.put(2131362290, 2);
        sViewsWithIds.put(2131362888, 3);
        sViewsWithIds.put(2131364372, 4);
        sViewsWithIds.put(2131364705, 5);
        sViewsWithIds.put(2131362890, 6);
        sViewsWithIds.put(2131364375, 7);
        sViewsWithIds.put(2131364791, 8);
        sViewsWithIds.put(2131362803, 9);
        sViewsWithIds.put(2131362651, 10);
    }
    public long mDirtyFlags = -1L;

    public LayoutLoginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutLoginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[10]
            , (com.gallazo.baselib.view.ImaNoScrollViewPager) bindings[9]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[3]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[6]
            , (BackWhiteHeadWebLayoutBinding) bindings[1]
            , (com.gallazo.baselib.view.ImaTextView) bindings[4]
            , (com.gallazo.baselib.view.ImaTextView) bindings[7]
            , (com.gallazo.baselib.view.custom.MyView) bindings[5]
            , (com.gallazo.baselib.view.custom.MyView) bindings[8]
            );
        // views without a field are still cast to check their types
        com.gallazo.baselib.view.custom.MyImageView boundView2 = (com.gallazo.baselib.view.custom.MyImageView) bindings[2];
        // link the included header binding back to this one
        androidx.databinding.ViewDataBinding containedBinding = this.mContainedBinding1;
        // The include is linked back only when its slot is non-null. This happens before invalidateAll() below
        // calls into it.
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        ((com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[0]).setTag(null);
        // This root was cast as a MyConstraintLayout, whereas the deposit success root is a
        // MyRelativeLayout, so the two cast lines are not interchangeable.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x2 so hasPendingBindings() becomes true. The include's invalidateAll() runs before this binding's requestRebind().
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
     * True if this binding's own flags are nonzero; otherwise the result comes from the include's
     * hasPendingBindings().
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
     * Own flags are cleared under the lock first; the include's executeBindingsOn() is called afterwards, outside
     * it.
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

/*
 * Builds a binding over a thirteen-view layout. mapBindings fills an array according to the table
 * below, and the private constructor casts nine slots into the parent's fields and three more into
 * locals. It then clears the top-level view's tag, attaches itself to root and calls
 * invalidateAll() to set one pending bit and request a rebind. executeBindings() writes no view
 * and only zeroes the flags.
 */
package com.gallazo.app.databinding;

import android.view.View;

public class LayoutDepositWithOrcBindingImpl extends LayoutDepositWithOrcBinding  {

    /**
     * Twelve entries fill slots 1 to 12. Slot 0 is the top-level view, so the array built from
     * this table has length 13.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363310, 1);
        sViewsWithIds.put(2131362459, 2);
        sViewsWithIds.put(2131362521, 3);
        sViewsWithIds.put(2131364033, 4);
        sViewsWithIds.put(2131364289, 5);
        sViewsWithIds.put(2131363497, 6);
        sViewsWithIds.put(2131361998, 7);
        sViewsWithIds.put(2131362447, 8);
        sViewsWithIds.put(2131362506, 9);
        sViewsWithIds.put(2131362332, 10);
        sViewsWithIds.put(2131362836, 11);
        sViewsWithIds.put(2131363771, 12);
    }
    /**
     * All bits are set at the start, so hasPendingBindings() is true until the constructor's call to invalidateAll() narrows
     * the word to 0x1.
     */
    public long mDirtyFlags = -1L;

    public LayoutDepositWithOrcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    /**
     * Parent parameters are filled by position. The first one comes from slot 7, not slot 0, and
     * the image views from slots 10, 8 and 9 would pass their casts in any order.
     */
    private LayoutDepositWithOrcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[7]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[10]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[8]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[9]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[11]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[6]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[12]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[4]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[5]
            );
        // views without a field are still cast to check their types
        com.gallazo.baselib.view.custom.MyImageView boundView2 = (com.gallazo.baselib.view.custom.MyImageView) bindings[2];
        com.gallazo.baselib.view.custom.MyImageView boundView3 = (com.gallazo.baselib.view.custom.MyImageView) bindings[3];
        androidx.core.widget.NestedScrollView boundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        ((com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called after all the casts, so the rebind it requests sees every field set.
        invalidateAll();
    }

    /**
     * Writes the flags under the lock; requestRebind() runs only after the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while the flag word is nonzero, reading it under the same lock the
     * writers hold.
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
     * Resets the flag word to zero, so hasPendingBindings() returns false until invalidateAll() runs again.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns true for every variableId and keeps no value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every field change, so no change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Builds a binding that exposes no views. mapBindings fills a sixteen-slot array according to the
 * table below. The private constructor casts each of slots 1 to 15 into a local variable, and
 * casts the top-level view in slot 0 to clear its tag. Only the flag word outlives construction:
 * invalidateAll() sets one bit and requests a rebind, hasPendingBindings() checks for a nonzero
 * word, and executeBindings() zeroes it.
 */
package com.gallazo.app.databinding;

import android.view.View;

public class LayoutDepositWithOrcNewBindingImpl extends LayoutDepositWithOrcNewBinding  {

    /**
     * Fifteen entries cover slots 1 to 15. Together with slot 0 for the top-level view, this gives
     * the length 16 used below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362714, 1);
        sViewsWithIds.put(2131364405, 2);
        sViewsWithIds.put(2131363310, 3);
        sViewsWithIds.put(2131362393, 4);
        sViewsWithIds.put(2131363497, 5);
        sViewsWithIds.put(2131363031, 6);
        sViewsWithIds.put(2131362506, 7);
        sViewsWithIds.put(2131363771, 8);
        sViewsWithIds.put(2131363033, 9);
        sViewsWithIds.put(2131363034, 10);
        sViewsWithIds.put(2131363035, 11);
        sViewsWithIds.put(2131363036, 12);
        sViewsWithIds.put(2131362439, 13);
        sViewsWithIds.put(2131363495, 14);
        sViewsWithIds.put(2131363598, 15);
    }
    /**
     * Every bit is set until the constructor's invalidateAll() stores 0x1, so hasPendingBindings() is true throughout
     * construction.
     */
    public long mDirtyFlags = -1L;

    public LayoutDepositWithOrcNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 must stay one more than the highest slot in the table; otherwise the casts of slots
        // up to 15 would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private LayoutDepositWithOrcNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields and no views, because the parent declares no view
        // parameters. Every mapped view below is held only in a local variable that ends with this
        // constructor.
        super(bindingComponent, root, 0
            );
        // views without a field are still cast to check their types
        com.gallazo.baselib.view.custom.MyImageView boundView4 = (com.gallazo.baselib.view.custom.MyImageView) bindings[4];
        com.gallazo.baselib.view.custom.MyImageView boundView13 = (com.gallazo.baselib.view.custom.MyImageView) bindings[13];
        com.gallazo.baselib.view.custom.MyImageView boundView7 = (com.gallazo.baselib.view.custom.MyImageView) bindings[7];
        com.gallazo.baselib.view.custom.MyView boundView1 = (com.gallazo.baselib.view.custom.MyView) bindings[1];
        com.gallazo.baselib.view.custom.MyLinearLayout boundView6 = (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[6];
        com.gallazo.baselib.view.custom.MyLinearLayout boundView9 = (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[9];
        com.gallazo.baselib.view.custom.MyLinearLayout boundView10 = (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[10];
        com.gallazo.baselib.view.custom.MyLinearLayout boundView11 = (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[11];
        com.gallazo.baselib.view.custom.MyLinearLayout boundView12 = (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[12];
        androidx.core.widget.NestedScrollView boundView3 = (androidx.core.widget.NestedScrollView) bindings[3];
        com.gallazo.baselib.view.custom.MyTextView boundView14 = (com.gallazo.baselib.view.custom.MyTextView) bindings[14];
        com.gallazo.baselib.view.custom.MyTextView boundView5 = (com.gallazo.baselib.view.custom.MyTextView) bindings[5];
        com.gallazo.baselib.view.custom.MyTextView boundView15 = (com.gallazo.baselib.view.custom.MyTextView) bindings[15];
        com.gallazo.baselib.view.custom.MyTextView boundView8 = (com.gallazo.baselib.view.custom.MyTextView) bindings[8];
        com.gallazo.baselib.view.custom.MyTextView boundView2 = (com.gallazo.baselib.view.custom.MyTextView) bindings[2];
        ((com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[0]).setTag(null);
        // With the top-level view's tag cleared, setRootTag attaches this binding to root so it
        // can be looked up from that view later.
        setRootTag(root);
        // Narrows the all-ones word to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Sets the flag word to 0x1 under the lock and calls requestRebind() after releasing it.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * A nonzero word means a rebind is pending. This is true from construction until
     * executeBindings() stores 0, and the word is read under the shared lock.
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
     * Writes no view and only zeroes the flags under the lock, so each rebind just ends the
     * pending state that invalidateAll() set.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Accepts every variableId and discards the value, returning true each time.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every change, so no field triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

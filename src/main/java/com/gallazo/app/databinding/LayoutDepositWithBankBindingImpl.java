/*
 * Builds the concrete binding for a layout of twenty-five views. mapBindings walks the root and
 * fills an array whose slots follow the table below, and the private constructor casts those slots
 * into the parent's fields. After the views are stored, the constructor tags root with this
 * binding and calls invalidateAll(), which sets one pending bit and asks for a rebind.
 * executeBindings() writes no view and only clears the flag word, which hasPendingBindings() reads
 * under the same lock.
 */
package com.gallazo.app.databinding;

import android.view.View;

public class LayoutDepositWithBankBindingImpl extends LayoutDepositWithBankBinding  {

    /**
     * Each put pairs a key that mapBindings looks for under root with the array slot that receives
     * the match. Slots run from 1 to 24; slot 0 is not listed because it holds the top-level view
     * itself.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363310, 1);
        sViewsWithIds.put(2131361989, 2);
        sViewsWithIds.put(2131362449, 3);
        sViewsWithIds.put(2131363951, 4);
        sViewsWithIds.put(2131362450, 5);
        sViewsWithIds.put(2131361999, 6);
        sViewsWithIds.put(2131362517, 7);
        sViewsWithIds.put(2131361973, 8);
        sViewsWithIds.put(2131362376, 9);
        sViewsWithIds.put(2131362521, 10);
        sViewsWithIds.put(2131364289, 11);
        sViewsWithIds.put(2131362459, 12);
        sViewsWithIds.put(2131364033, 13);
        sViewsWithIds.put(2131362437, 14);
        sViewsWithIds.put(2131363911, 15);
        sViewsWithIds.put(2131364555, 16);
        sViewsWithIds.put(2131363497, 17);
        sViewsWithIds.put(2131362969, 18);
        sViewsWithIds.put(2131364516, 19);
        sViewsWithIds.put(2131363637, 20);
        sViewsWithIds.put(2131364532, 21);
        sViewsWithIds.put(2131364087, 22);
        sViewsWithIds.put(2131363683, 23);
        sViewsWithIds.put(2131363291, 24);
    }
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work even before the constructor reaches
     * invalidateAll().
     */
    public long mDirtyFlags = -1L;

    /**
     * The 25 passed to mapBindings is the array length: the 24 table slots plus slot 0. That makes
     * index 24, which is read for recyclerView, the highest valid index.
     */
    public LayoutDepositWithBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    /**
     * Casts fix the types only, not the positions. rootLayout comes from slot 2 rather than from
     * the top-level view in slot 0, and a slot read into the wrong parameter of the same type
     * would go unnoticed.
     */
    private LayoutDepositWithBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[2]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[9]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[3]
            , (com.gallazo.baselib.view.custom.MyRecyclerView) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[17]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[20]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[23]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[15]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[4]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[13]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[22]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[11]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[19]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[21]
            );
        // views without a field are still cast to check their types
        com.gallazo.baselib.view.custom.MyConstraintLayout boundView8 = (com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[8];
        com.gallazo.baselib.view.custom.MyConstraintLayout boundView6 = (com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[6];
        com.gallazo.baselib.view.custom.MyImageView boundView14 = (com.gallazo.baselib.view.custom.MyImageView) bindings[14];
        com.gallazo.baselib.view.custom.MyImageView boundView5 = (com.gallazo.baselib.view.custom.MyImageView) bindings[5];
        com.gallazo.baselib.view.custom.MyImageView boundView12 = (com.gallazo.baselib.view.custom.MyImageView) bindings[12];
        com.gallazo.baselib.view.custom.MyImageView boundView7 = (com.gallazo.baselib.view.custom.MyImageView) bindings[7];
        com.gallazo.baselib.view.custom.MyImageView boundView10 = (com.gallazo.baselib.view.custom.MyImageView) bindings[10];
        com.gallazo.baselib.view.custom.MyLinearLayout boundView18 = (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[18];
        com.gallazo.baselib.view.custom.MyImageView boundView16 = (com.gallazo.baselib.view.custom.MyImageView) bindings[16];
        ((com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[0]).setTag(null);
        // After the top-level view's tag is cleared, setRootTag records this binding on root, so
        // the binding can be looked up from that view later.
        setRootTag(root);
        // Runs last, so every field is already assigned. It replaces the initial all-ones word
        // with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Sets the flag word to 0x1 under the lock, then calls requestRebind() after the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True for any nonzero word: -1 during construction and 0x1 after invalidateAll(). It is false
     * only once executeBindings() has stored 0.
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
     * Clears the flags under the same lock that invalidateAll() writes them under.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Stores nothing and returns true for every variableId, whatever the value, so callers are
     * told that each variable was accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every change, since the superclass was given zero observable fields to
     * track.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Locates the account-select views inside an inflated root and passes them to
 * LayoutOptionsAccountSelectBinding. The two-argument constructor builds a 16-slot array with
 * mapBindings and the id table, casts the slots into the parent, tags the root and requests a
 * first rebind. The many-argument constructor accepts views directly and skips mapping, tagging
 * and invalidation. Without variables or watched fields, dirtyFlags only records that a rebind was
 * asked for, and executeBindings() resets it.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;
import com.gallazo.trade.view.ImaAmountText;

public class LayoutOptionsAccountSelectBindingImpl extends LayoutOptionsAccountSelectBinding  {

    /**
     * Maps view ids to slots 1 to 15 of the array from mapBindings; every index must stay below
     * the 16 requested, and each slot here must agree with the cast that reads it below.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
    viewIdToIndex.put(2131364909, 1);
    viewIdToIndex.put(2131362838, 2);
    viewIdToIndex.put(2131362509, 3);
    viewIdToIndex.put(2131364216, 4);
    viewIdToIndex.put(2131364217, 5);
    viewIdToIndex.put(2131364210, 6);
    viewIdToIndex.put(2131363751, 7);
    viewIdToIndex.put(2131362661, 8);
    viewIdToIndex.put(2131362412, 9);
    viewIdToIndex.put(2131363731, 10);
    viewIdToIndex.put(2131362411, 11);
    viewIdToIndex.put(2131363734, 12);
    viewIdToIndex.put(2131362849, 13);
    viewIdToIndex.put(2131362511, 14);
    viewIdToIndex.put(2131364245, 15);
    }
    /**
     * Starts at 0, so hasPendingBindings() stays false until invalidateAll() sets it to 1.
     */
    public long dirtyFlags;

    /**
     * No expression runs, so resetting dirtyFlags is all a rebind does here.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // Takes the same lock as the writers in executeBindings() and invalidateAll().
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called after the lock is released; scheduling is left to the base class.
        requestRebind();
    }

    public LayoutOptionsAccountSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 16 slots are the root's slot 0 plus the fifteen ids; null because this layout
        // includes no other binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIdToIndex));
    }

    private LayoutOptionsAccountSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, iconOne comes from slot 11 and divider from slot 1, the index of the first
        // id put in the table; the casts follow the parent's parameter order, not slot order.
        super(bindingComponent, root
            , (MyImageView) bindings[11]
            , (MyImageView) bindings[9]
            , (MyImageView) bindings[3]
            , (MyImageView) bindings[14]
            , (MyRelativeLayout) bindings[8]
            , (MyRelativeLayout) bindings[2]
            , (MyLinearLayout) bindings[13]
            , (ImaAmountText) bindings[10]
            , (MyTextView) bindings[12]
            , (MyTextView) bindings[5]
            , (MyTextView) bindings[15]
            , (MyView) bindings[1]
            );
        // Clears the root's plain tag, then setRootTag attaches this binding to the root so it can
        // be found from that view.
        root.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests the first rebind.
        invalidateAll();
    }
    /**
     * Views arrive ready-made and go to the parent in the same order. Neither viewIdToIndex nor
     * invalidateAll() is used here, so the object leaves construction with no dirty bit set.
     */
    public LayoutOptionsAccountSelectBindingImpl(DataBindingComponent bindingComponent, View root
                          , MyImageView iconOne, MyImageView iconTwo, MyImageView iconThree, MyImageView iconFour, MyRelativeLayout rowOne, MyRelativeLayout rowTwo, MyLinearLayout rowThree, ImaAmountText amountText, MyTextView labelOne, MyTextView labelTwo, MyTextView labelThree, MyView divider) {
        super(bindingComponent, root
            , iconOne
            , iconTwo
            , iconThree
            , iconFour
            , rowOne
            , rowTwo
            , rowThree
            , amountText
            , labelOne
            , labelTwo
            , labelThree
            , divider
            );
    }

    /**
     * Accepts every id, keeps nothing and returns true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * There are no watched fields, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

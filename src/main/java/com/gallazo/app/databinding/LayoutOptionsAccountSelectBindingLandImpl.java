/*
 * Does the same job as LayoutOptionsAccountSelectBindingImpl for the same base class, with an
 * identical id table and the same slot-to-parameter order, so both classes fill the parent's
 * fields the same way. The short constructor maps an inflated root into 16 slots, hands the casts
 * to the parent, tags the root and marks itself dirty. The long constructor takes finished views
 * and does none of that. With nothing to evaluate, dirtyFlags only tracks whether a rebind is
 * outstanding.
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

public class LayoutOptionsAccountSelectBindingLandImpl extends LayoutOptionsAccountSelectBinding  {

    /**
     * Gives each view id a slot from 1 to 15; any change must be mirrored in the casts below and
     * kept below 16.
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
     * Without an initializer this begins at 0, and hasPendingBindings() reports false until invalidateAll() stores 1.
     */
    public long dirtyFlags;

    /**
     * Only clears the flags, since the layout binds no expressions.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // Synchronized with the two methods that write dirtyFlags.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Requests a rebind after the flag update is done and the lock is free.
        requestRebind();
    }

    public LayoutOptionsAccountSelectBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for 16 slots, the root plus the fifteen ids, and no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIdToIndex));
    }

    private LayoutOptionsAccountSelectBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads a fixed slot: for example, rowOne from slot 8, amountText from slot 10
        // and labelThree from slot 15; a missing view arrives as null.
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
        // The plain tag is cleared first, then setRootTag stores this binding on the root.
        root.setTag(null);
        setRootTag(root);
        // Sets bit 1 as the final step and schedules the first rebind.
        invalidateAll();
    }
    /**
     * Passes the caller's views through unchanged and in order. Nothing here reads viewIdToIndex
     * or calls invalidateAll(), so no dirty bit is set after construction.
     */
    public LayoutOptionsAccountSelectBindingLandImpl(DataBindingComponent bindingComponent, View root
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
     * Every id is accepted, nothing is stored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Never reports a change, because no field is watched.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

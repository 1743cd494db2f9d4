/*
 * Builds the binding for this bank withdrawal form from an inflated tree and supplies the rebind
 * bookkeeping that ViewDataBinding requires. mapBindings uses the id table to place each view into
 * a 17-slot array, and the private constructor casts the slots into the parent's fields.
 * Construction ends by tagging the root and marking the binding dirty. The scheduled rebind only
 * resets the flag.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.EditFlowHintView;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;

public class WithDrawNigeriaBankViewBindingImpl extends WithDrawNigeriaBankViewBinding {

    // View ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362141, 1);
        sViewsWithIds.put(2131363011, 2);
        sViewsWithIds.put(2131364388, 3);
        sViewsWithIds.put(2131362133, 4);
        sViewsWithIds.put(2131362968, 5);
        sViewsWithIds.put(2131363482, 6);
        sViewsWithIds.put(2131362000, 7);
        sViewsWithIds.put(2131363540, 8);
        sViewsWithIds.put(2131364291, 9);
        sViewsWithIds.put(2131362367, 10);
        sViewsWithIds.put(2131362976, 11);
        sViewsWithIds.put(2131363546, 12);
        sViewsWithIds.put(2131362134, 13);
        sViewsWithIds.put(2131362975, 14);
        sViewsWithIds.put(2131363534, 15);
        sViewsWithIds.put(2131363212, 16);
    }

    /**
     * Holds 1 while a rebind is pending and 0 after executeBindings; it is read and written under
     * synchronized(this).
     */
    public long dirtyFlags;

    public WithDrawNigeriaBankViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 17 covers the root plus the 16 table entries, so indexes run from 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private WithDrawNigeriaBankViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot from 0 to 16 is passed on exactly once; for example, slot 7 becomes
        // selectBankLayout and slot 16 becomes bankRecyclerView. A view of an unexpected type at
        // an id throws ClassCastException here.
        super(bindingComponent, root
            , (MyConstraintLayout) bindings[0]
            , (MyConstraintLayout) bindings[7]
            , (ImaInputView) bindings[4]
            , (ImaInputView) bindings[13]
            , (EditFlowHintView) bindings[1]
            , (MyImageView) bindings[10]
            , (MyLinearLayout) bindings[5]
            , (MyLinearLayout) bindings[14]
            , (MyLinearLayout) bindings[11]
            , (MyLinearLayout) bindings[2]
            , (MyRecyclerView) bindings[16]
            , (ImaTextView) bindings[6]
            , (ImaTextView) bindings[15]
            , (ImaTextView) bindings[8]
            , (ImaTextView) bindings[12]
            , (ImaTextView) bindings[9]
            , (ImaTextView) bindings[3]
            );
        // The layout tag is only needed by mapBindings. Replacing it with the binding through
        // setRootTag lets later lookups from the root find this object.
        root.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, so hasPendingBindings reports true until that rebind runs.
        invalidateAll();
    }

    public WithDrawNigeriaBankViewBindingImpl(DataBindingComponent bindingComponent, View root
            , MyConstraintLayout bankLayout
            , MyConstraintLayout selectBankLayout
            , ImaInputView holderNameInput
            , ImaInputView accountNumberInput
            , EditFlowHintView mobileInput
            , MyImageView arrowIcon
            , MyLinearLayout holderNameLabel
            , MyLinearLayout accountNumberLabel
            , MyLinearLayout bankNameLabel
            , MyLinearLayout mobileLabel
            , MyRecyclerView bankRecyclerView
            , ImaTextView holderNameValue
            , ImaTextView accountNumberValue
            , ImaTextView bankNameEditRow
            , ImaTextView bankNameValue
            , ImaTextView bankNameText
            , ImaTextView mobileValue
    ) {
        super(bindingComponent, root
            , bankLayout
            , selectBankLayout
            , holderNameInput
            , accountNumberInput
            , mobileInput
            , arrowIcon
            , holderNameLabel
            , accountNumberLabel
            , bankNameLabel
            , mobileLabel
            , bankRecyclerView
            , holderNameValue
            , accountNumberValue
            , bankNameEditRow
            , bankNameValue
            , bankNameText
            , mobileValue
            );
    }

        @Override
        public final boolean hasPendingBindings() {
            synchronized (this) {
                return dirtyFlags != 0;
            }
        }

    @Override
    public final void executeBindings() {
        synchronized (this) {
                dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        // The flag write is done under the lock, but requestRebind runs after the lock is
        // released.
        synchronized (this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call, because with no observable fields registered no change can
        // require a rebind.
        return false;
    }
}

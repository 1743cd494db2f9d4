/*
 * Connects a layout's views to WithDrawIndiaBankViewBinding. mapBindings fills 17 slots from the
 * viewIds table, thirteen of them are cast and passed to the base constructor, and the root is
 * then tagged and marked dirty. The only runtime state is dirtyFlags, which invalidateAll sets to
 * 1 and executeBindings clears under the instance lock; executeBindings updates no view.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.EditFlowHintView;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public class WithDrawIndiaBankViewBindingImpl extends WithDrawIndiaBankViewBinding {
    public static final SparseIntArray viewIds;
    /**
     * Read by hasPendingBindings, where 0 means no rebind is pending.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        // Filled at class load and gives each listed view id a slot from 1 to 16; a second put for
        // the same id would replace its slot.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131362989, 1);
        viewIds.put(2131362141, 2);
        viewIds.put(2131362133, 3);
        viewIds.put(2131362134, 4);
        viewIds.put(2131361985, 5);
        viewIds.put(2131362139, 6);
        viewIds.put(2131363835, 7);
        viewIds.put(2131363015, 8);
        viewIds.put(2131363011, 9);
        viewIds.put(2131364388, 10);
        viewIds.put(2131362968, 11);
        viewIds.put(2131363482, 12);
        viewIds.put(2131362975, 13);
        viewIds.put(2131363534, 14);
        viewIds.put(2131362991, 15);
        viewIds.put(2131363915, 16);
    }

    public WithDrawIndiaBankViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 is one more than the largest slot in viewIds, which is 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewIds));
    }

    private WithDrawIndiaBankViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor's parameters: slot 5 becomes ifscLayout, slot 3
        // becomes infoLayout, and slot 7, the only MyTextView, becomes findIfscText.
        super(bindingComponent, root
            , (MyConstraintLayout) bindings[5]
            , (MyConstraintLayout) bindings[3]
            , (ImaInputView) bindings[4]
            , (ImaInputView) bindings[6]
            , (EditFlowHintView) bindings[2]
            , (EditFlowHintView) bindings[11]
            , (MyLinearLayout) bindings[13]
            , (MyLinearLayout) bindings[1]
            , (ImaTextView) bindings[12]
            , (ImaTextView) bindings[14]
            , (MyTextView) bindings[7]
            , (ImaTextView) bindings[16]
            , (ImaTextView) bindings[10]
            );
        // Clears the root's tag after mapping, then records this binding on the root with
        // setRootTag.
        root.setTag(null);
        setRootTag(root);
        // Last step, so the requested rebind runs against a binding whose fields are all set.
        invalidateAll();
    }

    /**
     * Builds from ready views with no mapping, tagging or invalidateAll, so dirtyFlags starts at
     * 0.
     */
    public WithDrawIndiaBankViewBindingImpl(DataBindingComponent bindingComponent, View root, MyConstraintLayout ifscLayout, MyConstraintLayout infoLayout, ImaInputView accountNumberInput, ImaInputView holderNameInput, EditFlowHintView mobileInput, EditFlowHintView ifscInput, MyLinearLayout bankLayout, MyLinearLayout editLayout, ImaTextView holderNameText, ImaTextView accountNumberText, MyTextView findIfscText, ImaTextView ifscText, ImaTextView mobileText) {
        super(bindingComponent, root, ifscLayout, infoLayout, accountNumberInput, holderNameInput, mobileInput, ifscInput, bankLayout, editLayout, holderNameText, accountNumberText, findIfscText, ifscText, mobileText);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variableId is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

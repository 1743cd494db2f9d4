/*
 * Wires the account info header views into the fields of its base binding and keeps the dirty-flag
 * bookkeeping that ViewDataBinding expects. The public constructor collects views by id into a
 * five-slot array, and the private one passes the slots on. It then clears the root tag and marks
 * everything dirty. There are no variables or observable fields, so a rebind only resets the flag.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.app.R;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;

public class AccountInfoHeadLayoutBindingImpl extends AccountInfoHeadLayoutBinding  {

    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    static {
        // Each id maps to its slot in the array built by mapBindings. The slot count, 5, must be
        // larger than the largest index, 4.
        viewIdIndexMap.put(R.id.header_layout, 1);
        viewIdIndexMap.put(R.id.first_text, 2);
        viewIdIndexMap.put(R.id.second_text, 3);
        viewIdIndexMap.put(R.id.third_text, 4);
    }
    /**
     * Starts at 0 here. invalidateAll in the constructor sets it to 1, so a pending rebind is
     * reported until executeBindings runs.
     */
    public long dirtyFlags;

    public AccountInfoHeadLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdIndexMap));
    }

    private AccountInfoHeadLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3 and 4 (first_text, second_text and third_text) become the order, balance and
        // apply amount views, in that order.
        super(bindingComponent, root
            , (MyLinearLayout) bindings[0]
            , (ImaTextView) bindings[2]
            , (ImaTextView) bindings[3]
            , (ImaTextView) bindings[4]
            , (ImaTextView) bindings[1]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public AccountInfoHeadLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            MyLinearLayout headerLayout, ImaTextView headerOrderAmountText, ImaTextView headerBalanceAmountText,
            ImaTextView headerApplyAmountText, ImaTextView orderAmountPlaceholderText) {
        super(bindingComponent, root, headerLayout, headerOrderAmountText, headerBalanceAmountText, headerApplyAmountText, orderAmountPlaceholderText);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
        return false;
    }
}

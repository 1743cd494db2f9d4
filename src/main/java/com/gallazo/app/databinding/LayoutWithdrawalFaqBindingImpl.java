/*
 * Builds a LayoutWithdrawalFaqBinding from an inflated FAQ view tree. mapBindings places the views
 * listed in sViewsWithIds into a 14-element array, and only slots 4, 10 and 13 are kept as fields.
 * The binding sets no view values, so its methods only maintain dirtyFlags and ask ViewDataBinding
 * for a rebind. A containing binding invalidates and runs it through invalidateAll() and
 * executeBindings().
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyConstraintLayout;

public class LayoutWithdrawalFaqBindingImpl extends LayoutWithdrawalFaqBinding {

    /**
     * Maps view ids to slots 1 to 13; slot 0 is the root, so the array needs 14 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364405, 1);
        sViewsWithIds.put(2131362421, 2);
        sViewsWithIds.put(2131364406, 3);
        sViewsWithIds.put(2131363667, 4);
        sViewsWithIds.put(2131362422, 5);
        sViewsWithIds.put(2131364407, 6);
        sViewsWithIds.put(2131363668, 7);
        sViewsWithIds.put(2131362423, 8);
        sViewsWithIds.put(2131364408, 9);
        sViewsWithIds.put(2131363669, 10);
        sViewsWithIds.put(2131362424, 11);
        sViewsWithIds.put(2131364409, 12);
        sViewsWithIds.put(2131363670, 13);
    }

    public LayoutWithdrawalFaqBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {
        // No included layouts, so null replaces the includes table and every slot holds a plain
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private LayoutWithdrawalFaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the id mapped to 4 becomes minAmountTip, the one mapped to 10 feeRateTip
        // and the one mapped to 13 noticeText.
        super(bindingComponent, root,
                (TextView) bindings[4]
                , (TextView) bindings[10]
                , (TextView) bindings[13]
                );

        ((MyConstraintLayout) bindings[0]).setTag(null);

        // Records this binding on the root view; the root's earlier tag was cleared on the line
        // above.
        setRootTag(root);

        // Starts dirty, so a containing binding's hasPendingBindings() sees this one as pending
        // until its executeBindings() has run.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; no view is updated.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets 1, so hasPendingBindings() returns true until executeBindings() clears it.
            dirtyFlags = 1;
        }
        // Asks ViewDataBinding to schedule a pass that will call executeBindings().
        requestRebind();
    }

    /**
     * Replaced by 1 in the constructor's invalidateAll() call; each access in this class is made
     * while holding the lock on this.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

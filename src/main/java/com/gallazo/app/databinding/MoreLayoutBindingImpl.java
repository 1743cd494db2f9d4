/*
 * Builds a MoreLayoutBinding from an inflated view tree. mapBindings places the views in
 * sViewsWithIds into a 33-element array, but only slot 0, the root, is used, to clear its tag. No
 * view is kept as a field, so callers reach the views through the root. The remaining methods only
 * track one dirtyFlags value under the lock and ask ViewDataBinding for a rebind.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyConstraintLayout;

public class MoreLayoutBindingImpl extends MoreLayoutBinding {

    /**
     * Maps 32 view ids to slots 1 to 32; with the root at slot 0 that gives the 33 entries
     * requested from mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362333, 1);
        sViewsWithIds.put(2131364474, 2);
        sViewsWithIds.put(2131362918, 3);
        sViewsWithIds.put(2131364463, 4);
        sViewsWithIds.put(2131364469, 5);
        sViewsWithIds.put(2131362732, 6);
        sViewsWithIds.put(2131362742, 7);
        sViewsWithIds.put(2131364471, 8);
        sViewsWithIds.put(2131364044, 9);
        sViewsWithIds.put(2131364414, 10);
        sViewsWithIds.put(2131362899, 11);
        sViewsWithIds.put(2131362604, 12);
        sViewsWithIds.put(2131363959, 13);
        sViewsWithIds.put(2131363530, 14);
        sViewsWithIds.put(2131362669, 15);
        sViewsWithIds.put(2131362923, 16);
        sViewsWithIds.put(2131364412, 17);
        sViewsWithIds.put(2131364912, 18);
        sViewsWithIds.put(2131362907, 19);
        sViewsWithIds.put(2131362611, 20);
        sViewsWithIds.put(2131362785, 21);
        sViewsWithIds.put(2131362466, 22);
        sViewsWithIds.put(2131364065, 23);
        sViewsWithIds.put(2131364900, 24);
        sViewsWithIds.put(2131364901, 25);
        sViewsWithIds.put(2131362715, 26);
        sViewsWithIds.put(2131362576, 27);
        sViewsWithIds.put(2131362872, 28);
        sViewsWithIds.put(2131362276, 29);
        sViewsWithIds.put(2131362337, 30);
        sViewsWithIds.put(2131362323, 31);
        sViewsWithIds.put(2131363994, 32);
    }

    public MoreLayoutBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {
        // The walk still fills every mapped slot, even though the constructor reads only
        // bindings[0].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }
    private MoreLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the observed local field count, so ViewDataBinding tracks no fields for this
        // binding.
        super(bindingComponent, root, 0
                );

        ((MyConstraintLayout) bindings[0]).setTag(null);

        // Stores this binding on the root so it can later be found from that view.
        setRootTag(root);

        // Replaces the all-ones initial value with 1, so hasPendingBindings() is true straight after construction.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resets the pending state without touching any view.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // For example, right after construction the value is 1, so this returns true until
            // executeBindings() sets it to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Schedules a rebind through ViewDataBinding, which later runs executeBindings() and
        // clears the flag.
        requestRebind();
    }

    /**
     * All bits are set until the constructor's invalidateAll() replaces the value with 1. Every access in this
     * class is inside synchronized (this).
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id although the value is not kept, since the binding declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Maps a layout into two slots, passing the MyRecyclerView in slot 1 to the base and requiring
 * slot 0, the root, to be a MyLinearLayout. It keeps one dirty flag with no variables:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;

public class LayoutDepositAmountListViewBindingImpl extends LayoutDepositAmountListViewBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The one mapped id goes to slot 1, since slot 0 is the root.
        sViewsWithIds.put(2131363288, 1);
    }
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public LayoutDepositAmountListViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots and no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private LayoutDepositAmountListViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MyRecyclerView) bindings[1] );
        ((MyLinearLayout) bindings[0]).setTag(null);
        // Runs after the root's tag has been cleared, so the root's tag then holds this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags == 0L) {
                    return false;
                }
            }
            return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // No fields are observed, so no change ever triggers a rebind here.
        return false;
    }
}

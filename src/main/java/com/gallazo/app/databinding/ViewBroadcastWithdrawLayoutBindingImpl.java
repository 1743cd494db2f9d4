/*
 * Binds a layout whose only exposed view is the root MyConstraintLayout, taken from binding slot 0
 * of the array that mapBindings fills from the inflated tree. The public two-argument constructor
 * runs mapBindings and passes the root to the superclass, then clears the root's tag, registers
 * this binding on it and marks it dirty. The only state is mDirtyFlags, guarded by
 * synchronized(this): invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * resets it without touching any view.
 */
package com.gallazo.app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.custom.MyConstraintLayout;

public class ViewBroadcastWithdrawLayoutBindingImpl extends ViewBroadcastWithdrawLayoutBinding  {

    /**
     * Keys are view ids and values are slots in the array mapBindings fills; the slot count passed
     * below must be greater than the largest value here, which is 2.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their binding indices
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362198, 1);
        sViewsWithIds.put(2131364513, 2);
    }

    public long mDirtyFlags;

    public ViewBroadcastWithdrawLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the largest slot, 2, plus one; slot 0 holds the root, which mapBindings finds
        // through the root's tag rather than through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ViewBroadcastWithdrawLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyConstraintLayout) bindings[0]
            );
        // The root's tag has been read by mapBindings and is cleared before setRootTag stores this
        // binding on the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    /**
     * Takes the view directly and skips mapBindings and invalidateAll, so an instance built this
     * way starts with mDirtyFlags at 0.
     */
    public ViewBroadcastWithdrawLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, MyConstraintLayout containerLayout) {
        super(bindingComponent, root, containerLayout);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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

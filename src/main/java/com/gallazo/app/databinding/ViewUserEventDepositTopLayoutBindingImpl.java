/*
 * Builds a binding that exposes no views. mapBindings still walks the layout into three slots
 * using the two-entry viewIds table, but the private constructor keeps none of them; it only tags
 * the root and marks itself dirty. Binding work comes down to setting and clearing dirtyFlags.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ViewUserEventDepositTopLayoutBindingImpl extends ViewUserEventDepositTopLayoutBinding {
    public static final SparseIntArray viewIds;
    /**
     * Set to 1 by invalidateAll() and cleared to 0 by executeBindings(). hasPendingBindings() reports any nonzero value as pending.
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
        // Invoked after the lock is dropped, so requestRebind() runs unlocked.
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131362916, 1);
        viewIds.put(2131363497, 2);
    }

    public ViewUserEventDepositTopLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots cover index 0 plus the indices 1 and 2 from viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private ViewUserEventDepositTopLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so no observable field is tracked and onFieldChange
        // has nothing to report.
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Takes whatever local field count the caller gives and, unlike the private constructor,
     * neither tags the root nor calls invalidateAll.
     */
    public ViewUserEventDepositTopLayoutBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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

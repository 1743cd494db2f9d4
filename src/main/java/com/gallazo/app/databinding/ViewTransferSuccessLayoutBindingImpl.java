/*
 * Fills ViewTransferSuccessLayoutBinding from a layout. mapBindings collects five slots using
 * viewIds, and only slot 2 is kept as the text view. A lock-guarded dirty flag is the only binding
 * state: invalidateAll sets it and executeBindings clears it.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.custom.MyTextView;

public class ViewTransferSuccessLayoutBindingImpl extends ViewTransferSuccessLayoutBinding {
    public static final SparseIntArray viewIds;
    /**
     * 0 when nothing is pending and 1 after invalidateAll; it is only read and written under the
     * instance lock.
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
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131362321, 1);
        viewIds.put(2131364405, 2);
        viewIds.put(2131363663, 3);
        viewIds.put(2131363765, 4);
    }

    public ViewTransferSuccessLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private ViewTransferSuccessLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the only slot passed on; it must hold a MyTextView or the cast throws
        // ClassCastException.
        super(bindingComponent, root
            , (MyTextView) bindings[2]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Skips mapping, tagging and invalidateAll, so a binding built here starts with dirtyFlags at
     * 0.
     */
    public ViewTransferSuccessLayoutBindingImpl(DataBindingComponent bindingComponent, View root, MyTextView textView) {
        super(bindingComponent, root, textView);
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

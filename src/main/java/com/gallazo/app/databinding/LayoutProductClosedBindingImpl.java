/*
 * Maps an inflated layout into LayoutProductClosedBinding. mapBindings fills a 3-slot array, with
 * the root at 0 and two views at slots 1 and 2 from sViewsWithIds, and slot 1 becomes
 * linearContainer. The constructor then tags the root and calls invalidateAll(), so a new instance
 * starts with flags 0x1 and a rebind requested.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.custom.MyLinearLayout;

/**
 * mDirtyFlags is touched only by executeBindings(), hasPendingBindings() and invalidateAll(), always under synchronized(this).
 */
public class LayoutProductClosedBindingImpl extends LayoutProductClosedBinding {

    /**
     * The two entries fill slots 1 and 2. mapBindings is asked for 3 slots so that slot 0 stays
     * free for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
            sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363640, 1);
          sViewsWithIds.put(2131364181, 2);
    }

    public long mDirtyFlags;

    public LayoutProductClosedBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LayoutProductClosedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyLinearLayout) bindings[1]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Takes the layout directly. Without invalidateAll() the flags start at 0 and no rebind is
     * requested.
     */
    public LayoutProductClosedBindingImpl(DataBindingComponent bindingComponent, View root, MyLinearLayout layout) {
        super(bindingComponent, root, layout);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                this.mDirtyFlags = 0L;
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
            // 0x1 keeps hasPendingBindings() true until executeBindings() resets the flags to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stores nothing and returns true for any id.
     */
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

/*
 * Binds a layout that has no view fields. mapBindings() still walks the root into five slots, but
 * the private constructor hands none of them on; it only tags the root and marks the binding
 * dirty. invalidateAll(), hasPendingBindings() and executeBindings() just set, test and clear
 * mDirtyFlags under this object's monitor.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AtmFragmentNewPositionsHistoryLayoutBindingImpl extends AtmFragmentNewPositionsHistoryLayoutBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363276, 1);
        sViewsWithIds.put(2131362682, 2);
        sViewsWithIds.put(2131363788, 3);
        sViewsWithIds.put(2131364328, 4);
    }

    public long mDirtyFlags;

    public AtmFragmentNewPositionsHistoryLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The five slots are the root at 0 plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AtmFragmentNewPositionsHistoryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses the Object-typed superclass constructor with zero local observable fields.
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Accepts any local field count and an untyped binding component and passes both through,
     * without tagging the root or invalidating.
     */
    public AtmFragmentNewPositionsHistoryLayoutBindingImpl(Object bindingComponent,
        View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    // marks everything dirty
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is bit 0. It is set under the lock so a concurrent hasPendingBindings() sees it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // true while there are unbound changes
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // clears the dirty flags
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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

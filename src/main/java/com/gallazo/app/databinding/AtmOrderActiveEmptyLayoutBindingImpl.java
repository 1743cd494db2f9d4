/*
 * Collects seven view slots from the root through mapBindings and passes only slot 5, cast to
 * MyLinearLayout, to the parent as its layout field. The mapping constructor clears the root's
 * plain tag, registers this binding on the root and calls invalidateAll, which sets the dirty flag
 * and schedules a rebind. executeBindings then only clears that flag, because no view values are
 * written.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.custom.MyLinearLayout;

/**
 * Binding with no variables and no observed fields. It maps its views through
 * sViewsWithIds, or takes the root layout ready-made.
 */
public class AtmOrderActiveEmptyLayoutBindingImpl extends AtmOrderActiveEmptyLayoutBinding {

    /**
     * Keys are view ids and values are slot indices 1 to 6 in the array that mapBindings returns;
     * slot 5 is the only one the constructor keeps.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131364869, 1);
        sViewsWithIds.put(2131362417, 2);
        sViewsWithIds.put(2131363786, 3);
        sViewsWithIds.put(2131364326, 4);
        sViewsWithIds.put(2131363268, 5);
        sViewsWithIds.put(2131363789, 6);
    }

    public AtmOrderActiveEmptyLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 7 must stay above the highest slot index in sViewsWithIds, which is 6, so that every
        // listed view has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AtmOrderActiveEmptyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyLinearLayout) bindings[5]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Skips setRootTag and invalidateAll, so mDirtyFlags keeps its default 0 and
     * hasPendingBindings returns false until invalidateAll is called.
     */
    public AtmOrderActiveEmptyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, MyLinearLayout layout) {
        super(bindingComponent, root, layout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}

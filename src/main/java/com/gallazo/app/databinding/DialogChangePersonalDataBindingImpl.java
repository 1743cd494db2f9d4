/*
 * Maps the root into four slots, keeps no view fields, clears the root slot's tag, attaches the
 * binding and calls invalidateAll. mDirtyFlags is its only state, and executeBindings clears it
 * without binding any values.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.custom.MyLinearLayout;

public class DialogChangePersonalDataBindingImpl extends DialogChangePersonalDataBinding {

    /**
     * Three view keys fill slots 1 to 3, and slot 0 is the root that the constructor casts to
     * MyLinearLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363976, 1);
        sViewsWithIds.put(2131363582, 2);
        sViewsWithIds.put(2131364279, 3);
    }

    public DialogChangePersonalDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogChangePersonalDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((MyLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag inside the lock, so a 64-bit value written by invalidateAll or
     * executeBindings on another thread is never seen half-written.
     */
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

    /**
     * The all-ones initializer runs before the constructor body, so invalidateAll replaces it with
     * 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}

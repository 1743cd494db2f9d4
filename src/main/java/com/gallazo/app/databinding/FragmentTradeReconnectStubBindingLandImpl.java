/*
 * Binds a layout whose only kept view is its root MyRelativeLayout, with one dirty flag and no
 * variables or observed fields. The two-argument constructor maps the view tree into nine slots
 * and gives slot 0 to the base class, while the three-argument one takes the layout directly.
 * invalidateAll sets the flag and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, all under the instance lock.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.custom.MyRelativeLayout;

public class FragmentTradeReconnectStubBindingLandImpl extends FragmentTradeReconnectStubBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slots 1 to 8 are found
     * here, but only slot 0 is passed on.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363900, 1);
        sViewsWithIds.put(2131362848, 2);
        sViewsWithIds.put(2131364244, 3);
        sViewsWithIds.put(2131364243, 4);
        sViewsWithIds.put(2131364242, 5);
        sViewsWithIds.put(2131362754, 6);
        sViewsWithIds.put(2131364701, 7);
        sViewsWithIds.put(2131363660, 8);
    }
    /**
     * Zero means up to date and invalidateAll sets it to 1. It starts at 0, but the mapping
     * constructor calls invalidateAll, so a fresh binding reports pending work.
     */
    public long dirtyFlags;

    public FragmentTradeReconnectStubBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: slot 0 for the root plus the eight ids in sViewsWithIds, with no included
        // layouts, hence null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentTradeReconnectStubBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyRelativeLayout) bindings[0]
            );
        // Clears the root's tag before setRootTag stores this binding on it, so a later lookup
        // from the root view finds this binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Skips mapping, tag setup and invalidateAll, so dirtyFlags stays 0 and hasPendingBindings
     * returns false until invalidateAll is called.
     */
    public FragmentTradeReconnectStubBindingLandImpl(DataBindingComponent bindingComponent, View root, MyRelativeLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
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
        return false;
    }
}

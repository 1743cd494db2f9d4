/*
 * Binds a layout of five mapped views that has no stubs or variables. The private constructor
 * passes slots 2, 1 and 3 to the superclass, clears the tag on slot 0, registers the binding on
 * the root and invalidates it. dirtyFlags, locked on this object, then stays nonzero until
 * executeBindings() runs.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentAtmNewPositionsHistoryLayoutBindingImpl extends FragmentAtmNewPositionsHistoryLayoutBinding {

    public static final SparseIntArray sViewsWithIds  ;
    /**
     * Starts at -1, nonzero, so hasPendingBindings() is true until executeBindings() first clears it.
     */
    public long dirtyFlags = -1L;
    // layout view ids mapped to their slot in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363276,1);
        sViewsWithIds.put(2131362682,2);
        sViewsWithIds.put(2131363788,3);
        sViewsWithIds.put(2131364328,4);
    }

    public FragmentAtmNewPositionsHistoryLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the highest slot in sViewsWithIds, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentAtmNewPositionsHistoryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: container from slot 2, recyclerList from slot 1,
        // titleText from slot 3. Slot 0 is cast to MyRelativeLayout below, so a view of another
        // type there throws ClassCastException.
        super(bindingComponent, root
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[2]
            , (com.gallazo.baselib.view.custom.MyRecyclerView) bindings[1]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[3]
            );
        ((com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * There are no stubs here, so executeBindings() only clears the flag.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

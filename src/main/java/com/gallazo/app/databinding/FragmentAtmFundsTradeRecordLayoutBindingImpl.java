/*
 * Binds a layout of nine mapped views that has no stubs, variables or observable fields. The
 * public constructor maps views into slots through sViewsWithIds. The private one casts slots 1 to
 * 7 into the superclass, clears the tag on slot 0 and calls invalidateAll(). dirtyFlags, guarded
 * by this object's lock, then marks pending work until executeBindings() sets it to 0.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentAtmFundsTradeRecordLayoutBindingImpl extends FragmentAtmFundsTradeRecordLayoutBinding {

    /**
     * Maps view ids to slots 1 through 8; mapBindings reads it in the public constructor.
     */
    public static final SparseIntArray sViewsWithIds  ;
    /**
     * Starts at -1, so hasPendingBindings() returns true until the first executeBindings().
     */
    public long dirtyFlags = -1L;
    // layout view ids mapped to their slot in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363219,1);
        sViewsWithIds.put(2131363273,2);
        sViewsWithIds.put(2131362687,3);
        sViewsWithIds.put(2131363813,4);
        sViewsWithIds.put(2131364267,5);
        sViewsWithIds.put(2131362659,6);
        sViewsWithIds.put(2131363720,7);
        sViewsWithIds.put(2131363267,8);
    }

    public FragmentAtmFundsTradeRecordLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 9 is the highest slot in sViewsWithIds, 8, plus one, so every mapped slot fits
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentAtmFundsTradeRecordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.gallazo.baselib.view.custom.MyRecyclerView) bindings[2]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[7]
            , (com.gallazo.baselib.view.ImaTextView) bindings[4]
            , (com.gallazo.baselib.view.ImaTextView) bindings[5]
            );
        ((com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The -1 initializer runs after super(...) returns, so this call overwrites -1 with 1, and
        // a new binding leaves the constructor holding 1.
        invalidateAll();
    }

    /**
     * This layout has no stubs, so clearing the flag is all executeBindings() does.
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
        // Ignores both arguments and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field change triggers a rebind.
        return false;
    }
}

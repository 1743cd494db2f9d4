/*
 * Binds the reconnect stub, whose root view becomes reconnectView, either after mapBindings walks
 * the tree or when the caller passes the view in directly. Eight ids map to slots 1 to 8 of a
 * nine-slot array, and the base class receives slot 0, the root. Only the tree-walking path tags
 * the root and invalidates.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.custom.MyRelativeLayout;

public class FragmentTradeReconnectStubBindingImpl extends FragmentTradeReconnectStubBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, and the view-taking constructor never calls invalidateAll(). So hasPendingBindings() stays false until invalidateAll() is called.
     */
    public long mDirtyFlags;

    static {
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
     * With no variables, running the bindings amounts to clearing the flag.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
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

    public FragmentTradeReconnectStubBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for nine slots: eight mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentTradeReconnectStubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself must be a MyRelativeLayout, or this cast throws a ClassCastException.
        super(bindingComponent, root
            , (MyRelativeLayout) bindings[0]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Keeps the given view without walking the tree, tagging the root or invalidating.
     */
    public FragmentTradeReconnectStubBindingImpl(DataBindingComponent bindingComponent, View root
        , MyRelativeLayout reconnectView
        ) {
        super(bindingComponent, root, reconnectView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variableId is answered with true, and no value is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Builds the binding for a layout whose only exposed view is its root MyConstraintLayout:
 * mapBindings resolves five id-tagged child views plus the root into a six-slot array, and slot 0
 * goes to the base class. The binding then marks itself dirty. With no variables or observed
 * fields, a rebind only clears the dirty flag.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.custom.MyConstraintLayout;

public class DialogImaUserEventBindingImpl extends DialogImaUserEventBinding  {

    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is kept for the root, so
     * these five entries need the array length of 6 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362980, 1);
        sViewsWithIds.put(2131362402, 2);
        sViewsWithIds.put(2131364070, 3);
        sViewsWithIds.put(2131363977, 4);
        sViewsWithIds.put(2131362396, 5);
    }

    public DialogImaUserEventBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogImaUserEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyConstraintLayout) bindings[0]
            );
        // rootLayout is the base-class field just filled from bindings[0]. Its tag is cleared
        // before setRootTag attaches this binding to the View parameter.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
    /**
     * The all-bits start value is replaced by 1 when invalidateAll runs at the end of the private
     * constructor. hasPendingBindings only tests zero against nonzero.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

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

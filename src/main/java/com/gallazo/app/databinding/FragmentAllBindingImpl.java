/*
 * mapBindings resolves six child ids plus the root into a seven-slot array, but the base class has
 * no view fields, so none are kept. Only the root MyRelativeLayout at slot 0 is touched, to clear
 * its tag. The binding then tags the root View with itself and marks itself dirty, and a rebind
 * just resets the flag.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.custom.MyRelativeLayout;

public class FragmentAllBindingImpl extends FragmentAllBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Six ids take slots 1 to 6, and slot 0 is the root, so mapBindings is given 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363220, 1);
        sViewsWithIds.put(2131364700, 2);
        sViewsWithIds.put(2131363784, 3);
        sViewsWithIds.put(2131362687, 4);
        sViewsWithIds.put(2131363813, 5);
        sViewsWithIds.put(2131364267, 6);
    }

    public FragmentAllBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, which is why onFieldChange has nothing to react to
        // and returns false.
        super(bindingComponent, root, 0
            );
        ((MyRelativeLayout) bindings[0]).setTag(null);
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

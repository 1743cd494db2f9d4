/*
 * mapBindings looks up ten id-tagged child views plus the root in an eleven-slot array. Only slot
 * 0 is exposed, as the base root field. The binding then flags itself dirty so a rebind is
 * requested. executeBindings has nothing to set and simply clears the flag, which makes
 * hasPendingBindings return false.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.custom.MyConstraintLayout;

public class DialogTimeChooseBindingImpl extends DialogTimeChooseBinding  {

    /**
     * Slot numbers follow the put calls: ten ids fill slots 1 to 10, and with slot 0 for the root
     * the array length given to mapBindings is 11. Adding an id means raising that 11.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364405, 1);
        sViewsWithIds.put(2131363758, 2);
        sViewsWithIds.put(2131364569, 3);
        sViewsWithIds.put(2131364571, 4);
        sViewsWithIds.put(2131364573, 5);
        sViewsWithIds.put(2131363461, 6);
        sViewsWithIds.put(2131363466, 7);
        sViewsWithIds.put(2131363468, 8);
        sViewsWithIds.put(2131363515, 9);
        sViewsWithIds.put(2131363582, 10);
    }

    public DialogTimeChooseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private DialogTimeChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyConstraintLayout) bindings[0]
            );
        // this.root is the base field just set from bindings[0], so the tag is cleared on the
        // mapped root view. setRootTag then uses the View parameter.
        this.root.setTag(null);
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

/*
 * Maps the dialog's views into sixteen slots but keeps none of them as fields. It uses only the
 * root slot, to clear its tag, then attaches the binding and marks it dirty. With no variables and
 * no observed fields, invalidateAll, hasPendingBindings and executeBindings only set, read and
 * clear mDirtyFlags under the object lock.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.custom.MyConstraintLayout;

public class DialogChangeCurrencySymbolBindingImpl extends DialogChangeCurrencySymbolBinding {

    /**
     * Fifteen keys fill slots 1 to 15, and slot 0 is the root, which is why mapBindings is asked
     * for 16 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362563, 1);
        sViewsWithIds.put(2131362231, 2);
        sViewsWithIds.put(2131364517, 3);
        sViewsWithIds.put(2131362515, 4);
        sViewsWithIds.put(2131361890, 5);
        sViewsWithIds.put(2131362232, 6);
        sViewsWithIds.put(2131364518, 7);
        sViewsWithIds.put(2131362516, 8);
        sViewsWithIds.put(2131363699, 9);
        sViewsWithIds.put(2131361891, 10);
        sViewsWithIds.put(2131363663, 11);
        sViewsWithIds.put(2131363763, 12);
        sViewsWithIds.put(2131363945, 13);
        sViewsWithIds.put(2131362371, 14);
        sViewsWithIds.put(2131362396, 15);
    }

    public DialogChangeCurrencySymbolBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private DialogChangeCurrencySymbolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((MyConstraintLayout) bindings[0]).setTag(null);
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

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id, stores nothing and returns true every time.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag; no view property is written here.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The initializer sets all bits after super returns, then invalidateAll lowers the value to 1
     * at the end of the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Maps the root into ten slots, keeps only slot 0 as rootLayout, clears its plain tag, attaches
 * the binding and calls invalidateAll. The other nine mapped views get no field. mDirtyFlags is
 * the only state: invalidateAll sets it to 1, hasPendingBindings reads it and executeBindings
 * resets it to 0, each under the object lock.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.custom.MyLinearLayout;

public class DialogFeedbackEditLayoutBindingImpl extends DialogFeedbackEditLayoutBinding {

    /**
     * Nine keys fill slots 1 to 9, so mapBindings needs 10 slots including the root at 0, and
     * adding a key means raising that count.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362652, 1);
        sViewsWithIds.put(2131363764, 2);
        sViewsWithIds.put(2131362867, 3);
        sViewsWithIds.put(2131362136, 4);
        sViewsWithIds.put(2131363690, 5);
        sViewsWithIds.put(2131364315, 6);
        sViewsWithIds.put(2131363294, 7);
        sViewsWithIds.put(2131364359, 8);
        sViewsWithIds.put(2131362754, 9);
    }

    public DialogFeedbackEditLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private DialogFeedbackEditLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyLinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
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
     * Returns true for any id without storing the value.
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

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones initializer is replaced by 1 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Maps the root into four slots and passes slot 0 as rootLayout, slot 3 as titleView and slot 2 as
 * messageView. The constructor then clears rootLayout's tag, attaches the binding to the root and
 * calls invalidateAll. executeBindings only resets mDirtyFlags.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;

public class DialogCompleteKycBindingImpl extends DialogCompleteKycBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363976, 1);
        sViewsWithIds.put(2131363956, 2);
        sViewsWithIds.put(2131363880, 3);
    }

    public DialogCompleteKycBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogCompleteKycBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to titleView and slot 2 to messageView, the reverse of their order in
        // sViewsWithIds; swapping these indices swaps the two texts.
        super(bindingComponent, root
            , (MyLinearLayout) bindings[0]
            , (ImaTextView) bindings[3]
            , (ImaTextView) bindings[2]
            );
        // rootLayout is slot 0, the root, so this clears the root's plain tag before setRootTag
        // stores the binding.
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
     * Starts with all bits set and is lowered to 1 by invalidateAll before construction ends.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}

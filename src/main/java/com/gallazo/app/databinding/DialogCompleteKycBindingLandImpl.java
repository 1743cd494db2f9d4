/*
 * Implements DialogCompleteKycBinding with the same key table, slot count and slot-to-field
 * assignment as DialogCompleteKycBindingImpl: slot 0 becomes rootLayout, slot 3 titleView and slot
 * 2 messageView. Its constructor clears the root tag, attaches the binding and calls
 * invalidateAll. executeBindings only resets mDirtyFlags, since there are no variables or observed
 * fields.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;

public class DialogCompleteKycBindingLandImpl extends DialogCompleteKycBinding {

    /**
     * Keys and slots match DialogCompleteKycBindingImpl, so both classes' constructors cast the
     * same slots into the same fields.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363976, 1);
        sViewsWithIds.put(2131363956, 2);
        sViewsWithIds.put(2131363880, 3);
    }

    public DialogCompleteKycBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogCompleteKycBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyLinearLayout) bindings[0]
            , (ImaTextView) bindings[3]
            , (ImaTextView) bindings[2]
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
     * Returns true for every variable id and stores nothing.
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
     * The initializer runs after super returns, so invalidateAll in the constructor overwrites the
     * all-ones value with 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}

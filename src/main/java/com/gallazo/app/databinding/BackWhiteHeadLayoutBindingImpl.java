/*
 * Maps the white header's views into four slots, hands them to the parent in its constructor
 * order, then attaches the binding to the root and calls invalidateAll. The binding has no
 * variables and watches no fields, so mDirtyFlags is its only state. invalidateAll and
 * executeBindings set and clear it under the object lock, and hasPendingBindings reads it under
 * the same lock.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public class BackWhiteHeadLayoutBindingImpl extends BackWhiteHeadLayoutBinding {

    /**
     * Slot 2 goes to titleText and slot 3 to subtitleView, which matches the parent constructor
     * taking titleText before subtitleView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362603, 1);
        sViewsWithIds.put(2131364405, 2);
        sViewsWithIds.put(2131364411, 3);
    }

    public BackWhiteHeadLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private BackWhiteHeadLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes headLayout, and slot 1 becomes backButton. Changing these
        // indices swaps the header sides.
        super(bindingComponent, root
            , (MyRelativeLayout) bindings[1]
            , (MyRelativeLayout) bindings[0]
            , (ImaTextView) bindings[2]
            , (ImaTextView) bindings[3]
            );
        // headLayout is the root here, so this clears the root's plain tag before setRootTag
        // attaches this binding.
        this.headLayout.setTag(null);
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
     * Starts with all bits set, but the only constructor calls invalidateAll, which lowers it to 1
     * before the object is returned. Any nonzero value makes hasPendingBindings true.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}

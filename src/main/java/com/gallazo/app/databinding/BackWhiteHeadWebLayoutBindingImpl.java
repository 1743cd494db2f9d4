package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public class BackWhiteHeadWebLayoutBindingImpl extends BackWhiteHeadWebLayoutBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362603, 1);
        sViewsWithIds.put(2131364405, 2);
        sViewsWithIds.put(com.gallazo.app.R.id.right_view, 3);
    }

    public BackWhiteHeadWebLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three mapped ids plus the root give an array size of 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private BackWhiteHeadWebLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and becomes headLayout, while slots 1 to 3 become backButton,
        // titleText and rightView. Each cast throws ClassCastException if the view type at that slot changes.
        super(bindingComponent, root
            , (MyRelativeLayout) bindings[1]
            , (MyRelativeLayout) bindings[0]
            , (ImaTextView) bindings[2]
            , (View) bindings[3]
            );
        // Clears the plain tag on the root, since the root is headLayout, before setRootTag
        // attaches the binding.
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
     * Starts with all bits set. The constructor's invalidateAll resets it to 0x1 before the first
     * rebind.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the two-field binding either by mapping views from root or from views the caller already
 * has. The mapping path uses the table below, then tags root and calls invalidateAll(). The
 * view-taking constructor only forwards its arguments to the parent.
 */
package com.gallazo.app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;

public class LayoutErrorRetryBindingImpl extends LayoutErrorRetryBinding  {

    /**
     * Two entries fill slots 1 and 2. Slot 0 is root itself, so the mapped array has length 3.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363813, 1);
        sViewsWithIds.put(2131364267, 2);
    }
    /**
     * Defaults to 0. Because the view-taking constructor does not call invalidateAll(), hasPendingBindings() stays false until invalidateAll() is
     * called.
     */
    public long mDirtyFlags;

    public LayoutErrorRetryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LayoutErrorRetryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // containerLayout is root itself, taken from slot 0, and retryText comes from slot 2.
        super(bindingComponent, root
            , (MyLinearLayout) bindings[0]
            , (ImaTextView) bindings[2]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Also skips mapBindings and setRootTag, so root is not linked to this binding and the parent
     * stores the arguments exactly as given.
     */
    public LayoutErrorRetryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
        , com.gallazo.baselib.view.custom.MyLinearLayout containerLayout
        , com.gallazo.baselib.view.ImaTextView retryText
    ) {
        super(bindingComponent, root, containerLayout, retryText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the lock; any nonzero value means a rebind is pending.
     */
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
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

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

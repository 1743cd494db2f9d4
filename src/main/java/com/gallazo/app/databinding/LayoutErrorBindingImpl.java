package com.gallazo.app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;

/**
 * Maps its views from the root, or receives them from the caller and forwards them unchanged
 * (a null argument becomes a null field).
 */
public class LayoutErrorBindingImpl extends LayoutErrorBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362285, 1);
        sViewsWithIds.put(2131363812, 2);
        sViewsWithIds.put(2131364269, 3);
    }
    /**
     * Starts at 0, and the view-taking constructor never calls invalidateAll(), so hasPendingBindings() returns false until invalidateAll() runs once.
     */
    public long mDirtyFlags;

    public LayoutErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LayoutErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyImageView) bindings[1]
            , (MyLinearLayout) bindings[0]
            , (ImaTextView) bindings[2]
            , (ImaTextView) bindings[3]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public LayoutErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
        , com.gallazo.baselib.view.custom.MyImageView ivError
        , com.gallazo.baselib.view.custom.MyLinearLayout layoutError
        , com.gallazo.baselib.view.ImaTextView tvError
        , com.gallazo.baselib.view.ImaTextView tvRetryNow
    ) {
        super(bindingComponent, root, ivError, layoutError, tvError, tvRetryNow);
    }

    /**
     * Marks the binding dirty with 0x1, then calls requestRebind() after leaving the lock.
     */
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

/*
 * Another implementation of DownOrderInterceptLayoutBinding, with the same four ids and slot
 * numbers as DownOrderInterceptLayoutBindingImpl. One constructor maps a five-slot array, keeps
 * slot 0 as root, tags the root view and starts dirty. The other takes the layout directly and
 * leaves the flags at 0. executeBindings only resets the flags.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.custom.MyRelativeLayout;

public class DownOrderInterceptLayoutBindingLandImpl extends DownOrderInterceptLayoutBinding  {

    /**
     * Slots 1 to 4 plus root slot 0 make the array length of 5 passed to mapBindings below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362038, 1);
        sViewsWithIds.put(2131362414, 2);
        sViewsWithIds.put(2131363583, 3);
        sViewsWithIds.put(2131364170, 4);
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
        // Any nonzero value counts as pending. The exact value 1 is never tested here.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public DownOrderInterceptLayoutBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DownOrderInterceptLayoutBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyRelativeLayout) bindings[0]
            );
        // The parameter root shadows the base field, so the tag is cleared on the incoming view
        // itself.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * No lookup, root tagging or dirty marking happens here. The caller gets a binding whose
     * hasPendingBindings is false until invalidateAll is called.
     */
    public DownOrderInterceptLayoutBindingLandImpl(DataBindingComponent bindingComponent, View root, MyRelativeLayout layout) {
        super(bindingComponent, root, layout
            );
    }
    public long mDirtyFlags;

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

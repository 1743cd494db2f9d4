/*
 * Implements DownOrderInterceptLayoutBinding. Four child ids plus the root fill a five-slot array,
 * and slot 0 becomes the root field. The two-argument route tags the root view and marks the
 * binding dirty. The three-argument route takes the layout as given and skips both steps.
 * Rebinding only clears mDirtyFlags, since no variables are bound.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.custom.MyRelativeLayout;

public class DownOrderInterceptLayoutBindingImpl extends DownOrderInterceptLayoutBinding  {

    /**
     * Four ids go to slots 1 to 4, giving an array length of 5 with the root in slot 0.
     * DownOrderInterceptLayoutBindingLandImpl uses the identical map.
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
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public DownOrderInterceptLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DownOrderInterceptLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyRelativeLayout) bindings[0]
            );
        // root is the View parameter, not the base field, so the plain tag is removed from the
        // view handed in before setRootTag attaches this binding to it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Skips mapBindings, setRootTag and invalidateAll. The flags stay at their default 0 and
     * hasPendingBindings reports nothing pending until invalidateAll runs.
     */
    public DownOrderInterceptLayoutBindingImpl(DataBindingComponent bindingComponent, View root, MyRelativeLayout layout) {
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

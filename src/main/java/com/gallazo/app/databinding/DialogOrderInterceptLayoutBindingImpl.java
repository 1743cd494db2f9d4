/*
 * Binding with two ways in. The two-argument route runs mapBindings into a six-slot array, tags
 * the root and starts dirty. The three-argument route takes the layout directly and leaves
 * mDirtyFlags at its default 0. Rebinding only clears the flag, since the layout has no variables.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.custom.MyRelativeLayout;

public class DialogOrderInterceptLayoutBindingImpl extends DialogOrderInterceptLayoutBinding  {

    /**
     * Five child ids take slots 1 to 5. All four ids of DownOrderInterceptLayoutBindingImpl appear
     * here too, but in different slots; for example, 2131362414 is slot 3 here and slot 2 there.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362038, 1);
        sViewsWithIds.put(2131362258, 2);
        sViewsWithIds.put(2131362414, 3);
        sViewsWithIds.put(2131363583, 4);
        sViewsWithIds.put(2131364170, 5);
    }

    public DialogOrderInterceptLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogOrderInterceptLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyRelativeLayout) bindings[0]
            );
        // root here is the constructor's View parameter, which shadows the base field. The tag is
        // cleared on the view that was passed in.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Calls neither setRootTag nor invalidateAll. mDirtyFlags keeps its default 0, so
     * hasPendingBindings returns false until invalidateAll is called.
     */
    public DialogOrderInterceptLayoutBindingImpl(DataBindingComponent bindingComponent, View root, MyRelativeLayout layout) {
        super(bindingComponent, root, layout
        );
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

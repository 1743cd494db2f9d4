package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;

/**
 * Binding for a layout with no bound variables. Its views are mapped from the root, or
 * arrive ready-made through the view-taking constructor.
 */
public class FragmentProductListFavLayoutBindingImpl extends FragmentProductListFavLayoutBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363273, 1);
    }

    /**
     * Starts at 0, and the view-taking constructor never calls invalidateAll, so hasPendingBindings reports
     * false until invalidateAll runs.
     */
    public long mDirtyFlags;

    public FragmentProductListFavLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentProductListFavLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyLinearLayout) bindings[0]
            , (MyRecyclerView) bindings[1]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    public FragmentProductListFavLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            MyLinearLayout rootLayout, MyRecyclerView recyclerView) {
        super(bindingComponent, root, rootLayout, recyclerView);
    }

    /**
     * There are no variables to bind, so a rebind only resets the flags.
     */
    @Override
    public void executeBindings() {
        // clear dirty flags
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll writes with, so a flag set on another
        // thread is seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks all data-driven bindings as having pending changes.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; 0x1 is the only bit this class sets.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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

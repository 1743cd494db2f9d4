/*
 * Builds the binding for a layout with eight mapped child views and no expressions. One
 * mapBindings pass fills a nine-slot array, the private constructor passes eight of its slots to
 * the parent as typed fields, tags the root and invalidates, and later rebinds only reset the
 * dirty flag that hasPendingBindings reads.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentAtmRealOrderHistoryLayoutBindingImpl extends FragmentAtmRealOrderHistoryLayoutBinding {

    // view ids mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363219, 1);
        sViewsWithIds.put(2131363276, 2);
        sViewsWithIds.put(2131362687, 3);
        sViewsWithIds.put(2131363813, 4);
        sViewsWithIds.put(2131364267, 5);
        sViewsWithIds.put(2131362659, 6);
        sViewsWithIds.put(2131363720, 7);
        sViewsWithIds.put(2131363271, 8);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll turns this into 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentAtmRealOrderHistoryLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots hold the root at index 0 plus the eight ids paired with 1 to 8 above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // receives the views looked up once by mapBindings
    private FragmentAtmRealOrderHistoryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot from 1 to 8 is used once, in the parent's parameter order: slot 6 first as a
        // MyRelativeLayout, slot 3 as a MyLinearLayout, slot 1 as the SmartRefreshLayout; a type
        // mismatch at any index throws a ClassCastException here.
        super(bindingComponent, root, (MyRelativeLayout) bindings[6], (MyLinearLayout) bindings[3], (SmartRefreshLayout) bindings[1], (MyRelativeLayout) bindings[8], (MyRecyclerView) bindings[2], (MyTextView) bindings[7], (ImaTextView) bindings[4], (ImaTextView) bindings[5]);
        ((MyRelativeLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so the library finds it when asked for the
        // binding of that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending means any nonzero flag, whether the initial all-ones value or the 0x1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions exist, so resetting the flag completes the rebind without changing
            // any view.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Only schedules the rebind; executeBindings runs later on a frame callback.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and discards the value, because the class has no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object variable, int fieldId) {
        // Returning false means a field change never requests a rebind; nothing here is observed.
        return false;
    }
}

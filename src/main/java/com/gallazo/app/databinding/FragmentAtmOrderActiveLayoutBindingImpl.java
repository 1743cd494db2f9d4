/*
 * Wraps an inflated layout in a data-binding object that exposes selected child views and
 * evaluates no binding expressions. The public constructor has mapBindings walk the view tree once
 * into an array, the private constructor hands chosen slots to the parent and tags the root, and
 * invalidateAll then marks the binding dirty and asks for a rebind. executeBindings only clears
 * that mark, so the dirty flag mostly drives hasPendingBindings.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentAtmOrderActiveLayoutBindingImpl extends FragmentAtmOrderActiveLayoutBinding {

    // view ids mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363219, 1);
        sViewsWithIds.put(2131363273, 2);
        sViewsWithIds.put(2131362680, 3);
        sViewsWithIds.put(2131363786, 4);
        sViewsWithIds.put(2131364326, 5);
        sViewsWithIds.put(2131362687, 6);
        sViewsWithIds.put(2131363813, 7);
        sViewsWithIds.put(2131364267, 8);
        sViewsWithIds.put(2131363267, 9);
    }

    /**
     * Starts with every bit set, so the binding already counts as pending while it is being built;
     * the constructor's invalidateAll then narrows it to the single bit 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentAtmOrderActiveLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 10 slots are the root at index 0 plus the nine ids keyed 1 to 9 above; a slot whose
        // id is not found in the tree stays null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // receives the views looked up once by mapBindings
    private FragmentAtmOrderActiveLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view mapBindings placed at that index, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, (NestedScrollView) bindings[3], (NestedScrollView) bindings[6], (SmartRefreshLayout) bindings[1], (MyRecyclerView) bindings[2], (ImaTextView) bindings[7], (ImaTextView) bindings[8], (MyTextView) bindings[5]);
        ((MyRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under, so a flag
        // set on another thread is seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, clearing the flag is the whole rebind and no view
            // is touched.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings on a later frame instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and reported as set, but no value is stored, because the class has no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object variable, int fieldId) {
        // Returning false tells the library no rebind is needed; this class registers nothing
        // observable to report on.
        return false;
    }
}

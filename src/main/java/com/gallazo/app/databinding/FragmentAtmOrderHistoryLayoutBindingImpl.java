/*
 * Builds the data-binding object for a layout with nineteen mapped child views and no binding
 * expressions. mapBindings fills a twenty-slot array in one pass over the tree, ten of those slots
 * become typed fields through the parent constructor, and invalidateAll marks the new binding
 * dirty and schedules a rebind. Rebinding only resets the dirty flag, which hasPendingBindings
 * reports on, and the flag is guarded by this object's monitor.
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

public class FragmentAtmOrderHistoryLayoutBindingImpl extends FragmentAtmOrderHistoryLayoutBinding {

    // view ids mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362659, 1);
        sViewsWithIds.put(2131363720, 2);
        sViewsWithIds.put(2131364910, 3);
        sViewsWithIds.put(2131363219, 4);
        sViewsWithIds.put(2131363276, 5);
        sViewsWithIds.put(2131362680, 6);
        sViewsWithIds.put(2131363786, 7);
        sViewsWithIds.put(2131364326, 8);
        sViewsWithIds.put(2131362687, 9);
        sViewsWithIds.put(2131363813, 10);
        sViewsWithIds.put(2131364267, 11);
        sViewsWithIds.put(2131363221, 12);
        sViewsWithIds.put(2131363277, 13);
        sViewsWithIds.put(2131362681, 14);
        sViewsWithIds.put(2131363787, 15);
        sViewsWithIds.put(2131364327, 16);
        sViewsWithIds.put(2131362688, 17);
        sViewsWithIds.put(2131363814, 18);
        sViewsWithIds.put(2131364268, 19);
    }

    /**
     * Every bit is set before construction completes; invalidateAll in the constructor replaces
     * this with 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentAtmOrderHistoryLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 20 is one slot for the root plus the nineteen ids paired with indices 1 to 19 in
        // sViewsWithIds, so every index used below stays inside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    // receives the views looked up once by mapBindings
    private FragmentAtmOrderHistoryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor's parameter order decides which slot lands in which field; for
        // example the first view argument is slot 1 cast to MyRelativeLayout, and a cast that does
        // not match the view actually at that index throws at construction.
        super(bindingComponent, root, (MyRelativeLayout) bindings[1], (NestedScrollView) bindings[6], (NestedScrollView) bindings[9], (SmartRefreshLayout) bindings[4], (MyRecyclerView) bindings[5], (MyTextView) bindings[2], (MyTextView) bindings[7], (ImaTextView) bindings[10], (ImaTextView) bindings[11], (MyTextView) bindings[8]);
        ((MyRelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the library can later find the existing binding
        // from the view instead of building a second one.
        setRootTag(root);
        // Runs last, after every field is set, so the first scheduled rebind sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial all-ones state, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is pushed to the views; resetting to 0 is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit exists because there is nothing finer to track than the whole
                // layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id even though nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object variable, int fieldId) {
        // No field listeners exist here, so a change callback never triggers a rebind.
        return false;
    }
}

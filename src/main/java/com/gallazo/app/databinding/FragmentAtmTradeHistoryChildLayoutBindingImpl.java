/*
 * Creates the binding for a layout with twenty mapped child views and no expressions. A single
 * mapBindings pass fills twenty-one slots, twelve slots are handed to the parent as typed fields,
 * the root is tagged and the binding is invalidated. The dirty flag, guarded by this object's
 * monitor, is set by invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentAtmTradeHistoryChildLayoutBindingImpl extends FragmentAtmTradeHistoryChildLayoutBinding {

    // view ids mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363219, 1);
        sViewsWithIds.put(2131363276, 2);
        sViewsWithIds.put(2131362680, 3);
        sViewsWithIds.put(2131363268, 4);
        sViewsWithIds.put(2131363789, 5);
        sViewsWithIds.put(2131363037, 6);
        sViewsWithIds.put(2131363785, 7);
        sViewsWithIds.put(2131363791, 8);
        sViewsWithIds.put(2131363790, 9);
        sViewsWithIds.put(2131363786, 10);
        sViewsWithIds.put(2131364326, 11);
        sViewsWithIds.put(2131362687, 12);
        sViewsWithIds.put(2131363813, 13);
        sViewsWithIds.put(2131364267, 14);
        sViewsWithIds.put(2131362659, 15);
        sViewsWithIds.put(2131363720, 16);
        sViewsWithIds.put(2131363269, 17);
        sViewsWithIds.put(2131363183, 18);
        sViewsWithIds.put(2131363191, 19);
        sViewsWithIds.put(2131363187, 20);
    }

    /**
     * All bits set until invalidateAll in the constructor narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentAtmTradeHistoryChildLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 slots: index 0 for the root plus the twenty ids keyed 1 to 20, so every index used
        // below is inside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    // receives the views looked up once by mapBindings
    private FragmentAtmTradeHistoryChildLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in its field order: constraintLayout takes slot 3, linearLayout
        // slot 12, refreshLayout slot 1, recyclerView slot 2, firstTextView slot 7, secondTextView
        // slot 10 and sixthTextView slot 11; any cast that does not match the mapped view throws
        // at construction.
        super(bindingComponent, root, (MyConstraintLayout) bindings[3], (MyLinearLayout) bindings[12], (SmartRefreshLayout) bindings[1], (MyRecyclerView) bindings[2], (MyTextView) bindings[7], (MyTextView) bindings[10], (MyTextView) bindings[5], (MyTextView) bindings[9], (MyTextView) bindings[8], (ImaTextView) bindings[13], (ImaTextView) bindings[14], (MyTextView) bindings[11]);
        ((MyRelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the library returns it for that view instead of
        // binding again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a rebind is still outstanding, including the state right after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the entire rebind; no view changes, because nothing is bound by
            // expression.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requests a rebind on a later frame rather than executing it now.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set and its value dropped, since there is no variable field to
        // hold it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object variable, int fieldId) {
        // No observables are registered, so a field change never asks for a rebind.
        return false;
    }
}

/*
 * Builds the binding for a layout with fifteen mapped child views and no binding expressions.
 * mapBindings fills sixteen slots in one walk of the tree, nine of them reach the parent as typed
 * fields, the root is tagged and the binding invalidated. Later rebinds only clear the dirty flag
 * that hasPendingBindings reports.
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
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentAtmWithdrawListBindingImpl extends FragmentAtmWithdrawListBinding {

    // view ids mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363220, 1);
        sViewsWithIds.put(2131364700, 2);
        sViewsWithIds.put(2131362680, 3);
        sViewsWithIds.put(2131364869, 4);
        sViewsWithIds.put(2131363268, 5);
        sViewsWithIds.put(2131363789, 6);
        sViewsWithIds.put(2131362417, 7);
        sViewsWithIds.put(2131363786, 8);
        sViewsWithIds.put(2131364326, 9);
        sViewsWithIds.put(2131362687, 10);
        sViewsWithIds.put(2131363813, 11);
        sViewsWithIds.put(2131364267, 12);
        sViewsWithIds.put(2131362659, 13);
        sViewsWithIds.put(2131363720, 14);
        sViewsWithIds.put(2131363271, 15);
    }

    /**
     * Every bit is set at first; the constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentAtmWithdrawListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: the root at 0 and the fifteen ids keyed 1 to 15 above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    // receives the views looked up once by mapBindings
    private FragmentAtmWithdrawListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes slots in its own parameter order, so slot 2, the MyRecyclerView, is
        // passed last while slot 13 is passed first as a MyRelativeLayout; a wrong cast at any
        // index throws a ClassCastException.
        super(bindingComponent, root, (MyRelativeLayout) bindings[13], (MyConstraintLayout) bindings[3], (MyLinearLayout) bindings[10], (SmartRefreshLayout) bindings[1], (MyRelativeLayout) bindings[15], (MyTextView) bindings[14], (MyTextView) bindings[6], (ImaTextView) bindings[12], (MyRecyclerView) bindings[2]);
        ((MyRelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so a later lookup from the view finds this instance.
        setRootTag(root);
        // Placed last so the rebind it schedules runs against a fully constructed binding.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending for any nonzero flag, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions exist to evaluate, so resetting the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and returns true, though nothing is stored because the class has no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object variable, int fieldId) {
        // Nothing observable is registered, so no field change triggers a rebind.
        return false;
    }
}

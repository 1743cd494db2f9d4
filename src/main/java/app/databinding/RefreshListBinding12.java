/*
 * Binds a refreshable list layout with a date header and an error panel. The static table maps
 * nine view IDs to slots 1 through 9. The public constructor gathers the views into a 10-slot
 * array and hands them to the superclass in its parameter order, which differs from slot order:
 * slot 1 goes first and slot 6 second. No variables exist, so the dirty flag only records whether
 * invalidateAll ran since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListBinding12 extends RefreshListBinding11 {

    public static final SparseIntArray viewIdMap;

    /**
     * Holds -1 until construction calls invalidateAll, which sets it to 1; executeBindings then
     * sets it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout_date, 1);
        viewIdMap.put(R.id.tv_date, 2);
        viewIdMap.put(R.id.vv_split, 3);
        viewIdMap.put(R.id.refresh, 4);
        viewIdMap.put(R.id.rlv, 5);
        viewIdMap.put(R.id.layout_error, 6);
        viewIdMap.put(R.id.tv_error_msg, 7);
        viewIdMap.put(R.id.tv_retry, 8);
        viewIdMap.put(R.id.rlt_error, 9);
    }

    public RefreshListBinding12(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIdMap));
    }

    // The views are mapped once and handed on to the superclass constructor.
    private RefreshListBinding12(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast must match the view type found at that slot's ID in the layout; a mismatch
        // throws ClassCastException here.
        super(bindingComponent, view, (MyRelativeLayout) bindings[1], (NestedScrollView) bindings[6],
                (SmartRefreshLayout) bindings[4], (MyRecyclerView) bindings[5], (MyTextView) bindings[2],
                (ImaTextView) bindings[7], (ImaTextView) bindings[8]);
        ((MyRelativeLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, reports work pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        // Called outside the lock, after the flag is already set.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Binds a layout holding a refreshable list and an error panel to typed view fields, with no data
 * variables. View ids are mapped to slots in a six-entry array, and the constructor casts those
 * slots into the base binding's fields. A single dirty flag tracks whether a rebind is pending:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each under a
 * lock on the instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.app.databinding.FragmentHistoryListLayoutBinding;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyFrameLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListErrorBinding extends FragmentHistoryListLayoutBinding {

    /**
     * Slot 0 is taken by the root view, so the ids fill slots 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.rlv, 2);
        sViewsWithIds.put(R.id.layout_error, 3);
        sViewsWithIds.put(R.id.tv_error_msg, 4);
        sViewsWithIds.put(R.id.tv_retry, 5);
    }

    public RefreshListErrorBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // The layout's views are mapped once and handed to the base binding.
    private RefreshListErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts depend on the slot map, for example slot 3 (layout_error) becomes MyLinearLayout.
        super(bindingComponent, root, (MyLinearLayout) bindings[3], (SmartRefreshLayout) bindings[1], (MyRecyclerView) bindings[2], (ImaTextView) bindings[5]);
        this.mDirtyFlags = -1L;
        ((MyFrameLayout) bindings[0]).setTag(null);
        // Lets later lookups on the root view find this binding.
        root.setTag(R.id.dataBinding, this);
        // Moves the flag from -1 to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // No views take bound values, so a rebind only marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change ever triggers a rebind.
        return false;
    }
}

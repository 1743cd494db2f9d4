/*
 * Binds a refreshable history list: a date row, a SmartRefreshLayout around a MyRecyclerView, and
 * an error panel with message and retry texts. Seven of the nine id-mapped views go to
 * RefreshListBinding3, and rlt_error and vv_split are cast locally. After construction the binding
 * holds one dirty flag. invalidateAll sets it to 1, executeBindings clears it and
 * hasPendingBindings tests it, all under this object's lock.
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
import com.gallazo.baselib.view.custom.MyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HistoryListBinding2 extends RefreshListBinding3 {

    /**
     * For example, rlv maps to slot 5, which the private constructor passes on as the
     * MyRecyclerView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.layout_date, 1);
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.vv_split, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.rlv, 5);
        sViewsWithIds.put(R.id.layout_error, 6);
        sViewsWithIds.put(R.id.tv_error_msg, 7);
        sViewsWithIds.put(R.id.tv_retry, 8);
        sViewsWithIds.put(R.id.rlt_error, 9);
    }

    public HistoryListBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 and the nine id-mapped views at 1 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private HistoryListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MyRelativeLayout) bindings[1], (NestedScrollView) bindings[6],
                (SmartRefreshLayout) bindings[4], (MyRecyclerView) bindings[5], (MyTextView) bindings[2],
                (ImaTextView) bindings[7], (ImaTextView) bindings[8]);
        // Cast but not kept by the base binding
        final MyRelativeLayout rltError = (MyRelativeLayout) bindings[9];
        final MyView vvSplit = (MyView) bindings[3];
        ((MyRelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the only flag bit, so i() returns false until invalidateAll() runs again.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind schedules a pending rebind instead of running executeBindings at once.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

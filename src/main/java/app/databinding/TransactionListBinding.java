/*
 * Binds a list layout with a date header, a SmartRefreshLayout around a MyRecyclerView, and empty,
 * error and loading panels. The constructor resolves thirteen slots through VIEW_IDS and hands
 * eight views to the RefreshListBinding4 parent, keeping none itself. executeBindings only clears
 * the dirty flag, since no variables exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class TransactionListBinding extends RefreshListBinding4 {

    /**
     * R.id.refreshLayout maps to 4, so bindings[4] is the SmartRefreshLayout passed to the parent.
     */
    public static final SparseIntArray VIEW_IDS;

    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.layout_date, 1);
        VIEW_IDS.put(R.id.tv_date, 2);
        VIEW_IDS.put(R.id.view_line, 3);
        VIEW_IDS.put(R.id.refreshLayout, 4);
        VIEW_IDS.put(R.id.view_list, 5);
        VIEW_IDS.put(R.id.layout_empty, 6);
        VIEW_IDS.put(R.id.tv_empty_content, 7);
        VIEW_IDS.put(R.id.tv_start_trading, 8);
        VIEW_IDS.put(R.id.layout_error, 9);
        VIEW_IDS.put(R.id.tv_error_msg, 10);
        VIEW_IDS.put(R.id.tv_retry, 11);
        VIEW_IDS.put(R.id.rlt_loading, 12);
    }

    public TransactionListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers the root at slot 0 plus indices 1 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
    }

    private TransactionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not index order: slot 1 comes first, then
        // slots 6, 9, 4, 12, 2, 11 and 5.
        super(bindingComponent, root, (MyRelativeLayout) bindings[1], (MyLinearLayout) bindings[6],
            (MyLinearLayout) bindings[9], (SmartRefreshLayout) bindings[4], (MyRelativeLayout) bindings[12],
            (MyTextView) bindings[2], (ImaTextView) bindings[11], (MyRecyclerView) bindings[5]);
        // Views mapped by id but not held by this binding
        MyTextView tvEmptyContent = (MyTextView) bindings[7];
        // The casts still check types, so a view of another class at slots 7, 8, 10 or 3 fails at
        // construction.
        ImaTextView tvErrorMsg = (ImaTextView) bindings[10];
        MyTextView tvStartTrading = (MyTextView) bindings[8];
        MyView viewLine = (MyView) bindings[3];
        ((MyRelativeLayout) bindings[0]).setTag(null);
        // Tagging the root lets later lookups reuse this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to bind, so executing only marks the binding clean.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or the latest invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

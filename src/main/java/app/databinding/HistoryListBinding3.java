/*
 * Binds a history screen layout with two parallel sets of views, plain ones and ones ending in
 * _limit, each with a refresh container, list, empty state and error state. mapBindings resolves
 * every id in viewIndexMap into a 20-slot array. The PlainBinding base takes only the component
 * and root, so the constructor reads only slot 0, which it casts to MyRelativeLayout to clear its
 * tag. The lock-guarded pendingFlags counter drives hasPendingBindings, executeBindings and
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public final class HistoryListBinding3 extends PlainBinding {
    /**
     * Uses slots 1 through 19; slot 0 is reserved for the tagged root, so mapBindings is told 20.
     */
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.layout_date, 1);
        viewIndexMap.put(R.id.tv_date, 2);
        viewIndexMap.put(R.id.vv_split, 3);
        viewIndexMap.put(R.id.refresh, 4);
        viewIndexMap.put(R.id.rlv_history, 5);
        viewIndexMap.put(R.id.layout_empty, 6);
        viewIndexMap.put(R.id.tv_empty_content, 7);
        viewIndexMap.put(R.id.tv_start_trading, 8);
        viewIndexMap.put(R.id.layout_error, 9);
        viewIndexMap.put(R.id.tv_error_msg, 10);
        viewIndexMap.put(R.id.tv_retry, 11);
        viewIndexMap.put(R.id.refresh_limit, 12);
        viewIndexMap.put(R.id.rlv_history_limit, 13);
        viewIndexMap.put(R.id.layout_empty_limit, 14);
        viewIndexMap.put(R.id.tv_empty_content_limit, 15);
        viewIndexMap.put(R.id.tv_start_trading_limit, 16);
        viewIndexMap.put(R.id.layout_error_limit, 17);
        viewIndexMap.put(R.id.tv_error_msg_limit, 18);
        viewIndexMap.put(R.id.tv_retry_limit, 19);
    }

    /**
     * The value -1 marks every bit pending until the constructor's invalidateAll sets it to 1.
     */
    public long pendingFlags = -1L;

    public HistoryListBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIndexMap));
    }

    private HistoryListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);

        ((MyRelativeLayout) bindings[0]).setTag(null);
        // Registered after the root tag is cleared, so later lookups from the root view return
        // this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables there are no view writes, so the pass only clears the flag.
            this.pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        // The flag is already set when this runs, so the scheduled pass sees pending work.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so this always reports the id as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }
}

/*
 * Binds a history screen: a date bar, a pull-to-refresh list, and empty and error panels with
 * retry and start-trading texts. PlainBinding receives only the binding component and the root, so
 * each of the eleven id-mapped views is cast locally from the bindings array and none of them is
 * stored. The constructor clears the root tag, attaches the binding to the root and calls
 * invalidateAll. After that, executeBindings, hasPendingBindings and invalidateAll share one dirty
 * flag under this object's lock.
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

public final class EmptyHistoryBinding extends PlainBinding {

    /**
     * The slot numbers 1 to 11 here must match the indexes read in the private constructor; slot 0
     * is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.layout_date, 1);
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.vv_split, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.rlv_history, 5);
        sViewsWithIds.put(R.id.layout_empty, 6);
        sViewsWithIds.put(R.id.tv_empty_content, 7);
        sViewsWithIds.put(R.id.tv_start_trading, 8);
        sViewsWithIds.put(R.id.layout_error, 9);
        sViewsWithIds.put(R.id.tv_error_msg, 10);
        sViewsWithIds.put(R.id.tv_retry, 11);
    }

    public EmptyHistoryBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 covers slot 0 plus the eleven entries in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private EmptyHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Cast but not kept by the base binding
        final MyRelativeLayout layoutDate = (MyRelativeLayout) bindings[1];
        final NestedScrollView layoutEmpty = (NestedScrollView) bindings[6];
        final NestedScrollView layoutError = (NestedScrollView) bindings[9];
        final SmartRefreshLayout refresh = (SmartRefreshLayout) bindings[4];
        final MyRecyclerView rlvHistory = (MyRecyclerView) bindings[5];
        final MyTextView tvDate = (MyTextView) bindings[2];
        // For example, tv_empty_content maps to 7, so bindings[7] is read as the empty-state
        // MyTextView.
        final MyTextView tvEmptyContent = (MyTextView) bindings[7];
        final ImaTextView tvErrorMsg = (ImaTextView) bindings[10];
        final ImaTextView tvRetry = (ImaTextView) bindings[11];
        final MyTextView tvStartTrading = (MyTextView) bindings[8];
        final MyView vvSplit = (MyView) bindings[3];
        ((MyRelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so the library can fetch it from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        // invalidateAll() sets the single flag before the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag makes i() return false until invalidateAll() is called again.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending; only executeBindings sets it back to zero.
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
        // Schedules a rebind; that pass only clears the flag, because nothing is bound to data.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }
}

package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.gallazo.app.R;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the history list layout. All view fields live in FragmentTradeHistoryChildLayoutBinding.
 */
public final class FragmentTradeHistoryChildLayoutBindingImpl extends FragmentTradeHistoryChildLayoutBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight ids fill slots 1 to 8. Slot 0 is the MyLinearLayout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.rlv_history, 2);
        sViewsWithIds.put(R.id.layout_empty, 3);
        sViewsWithIds.put(R.id.tv_empty_content, 4);
        sViewsWithIds.put(R.id.tv_start_trading, 5);
        sViewsWithIds.put(R.id.layout_error, 6);
        sViewsWithIds.put(R.id.tv_error_msg, 7);
        sViewsWithIds.put(R.id.tv_retry, 8);
    }

    public long mDirtyFlags = -1L;

    public FragmentTradeHistoryChildLayoutBindingImpl(
            DataBindingComponent bindingComponent,
            @NonNull
            View view
    ) {
        // 9 slots: 1 root + 8 views with ids. There are no includes, so null is passed.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    private FragmentTradeHistoryChildLayoutBindingImpl(
            DataBindingComponent bindingComponent,
            View view,
            Object[] bindings
    ) {
        // Order follows FragmentTradeHistoryChildLayoutBinding's constructor. For example, the empty and error layouts
        // (slots 3 and 6) come before the refresh layout in slot 1.
        super(
                bindingComponent,
                view,
                (MyLinearLayout) bindings[3],
                (MyLinearLayout) bindings[6],
                (SmartRefreshLayout) bindings[1],
                (MyRecyclerView) bindings[2],
                (MyTextView) bindings[4],
                (ImaTextView) bindings[7],
                (ImaTextView) bindings[8],
                (MyTextView) bindings[5]
        );
        ((MyLinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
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
            mDirtyFlags = 0;
        }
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

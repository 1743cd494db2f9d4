package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.gallazo.app.R;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the date list layout. All view fields live in FragmentDepositListBinding.
 */
public final class FragmentDepositListBindingImpl extends FragmentDepositListBinding {

    /**
     * This layout has no includes, so only an id map exists and null is passed in its place.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_date, 1);
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.view_list, 5);
        sViewsWithIds.put(R.id.layout_empty, 6);
        sViewsWithIds.put(R.id.tv_empty_content, 7);
        sViewsWithIds.put(R.id.tv_start_trading, 8);
        sViewsWithIds.put(R.id.layout_error, 9);
        sViewsWithIds.put(R.id.tv_error_msg, 10);
        sViewsWithIds.put(R.id.tv_retry, 11);
        sViewsWithIds.put(R.id.rlt_loading, 12);
    }

    public long mDirtyFlags = -1L;

    public FragmentDepositListBindingImpl(
            DataBindingComponent bindingComponent,
            @NonNull
            View view
    ) {
        // 13 slots: index 0 is the root and 1 to 12 are the ids mapped above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, null, sViewsWithIds));
    }

    private FragmentDepositListBindingImpl(
            DataBindingComponent bindingComponent,
            View view,
            Object[] bindings
    ) {
        // Casts must match each view's class in the layout. Order follows FragmentDepositListBinding's
        // constructor; for example, slot 6 comes before slot 4.
        super(
                bindingComponent,
                view,
                (MyRelativeLayout) bindings[1],
                (MyLinearLayout) bindings[6],
                (MyLinearLayout) bindings[9],
                (SmartRefreshLayout) bindings[4],
                (MyRelativeLayout) bindings[12],
                (MyTextView) bindings[2],
                (ImaTextView) bindings[11],
                (MyRecyclerView) bindings[5]
        );
        ((MyRelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        // Runs only after all fields are assigned.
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

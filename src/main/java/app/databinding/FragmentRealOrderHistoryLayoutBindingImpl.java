package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallazo.app.R;

/**
 * Binds a layout that has no variables, so a rebind only clears the dirty flag.
 */
public final class FragmentRealOrderHistoryLayoutBindingImpl extends FragmentRealOrderHistoryLayoutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids start at
        // 1, and the highest slot, 9, fits an array of 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_date, 1);
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.vv_split, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.rlv_history, 5);
        sViewsWithIds.put(R.id.layout_error, 6);
        sViewsWithIds.put(R.id.tv_error_msg, 7);
        sViewsWithIds.put(R.id.tv_retry, 8);
        sViewsWithIds.put(R.id.rlt_loading, 9);
    }

    public FragmentRealOrderHistoryLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 must stay one more than the largest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentRealOrderHistoryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                ((com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[1]),
                ((com.gallazo.baselib.view.custom.MyLinearLayout) bindings[6]),
                ((com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]),
                ((com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[9]),
                ((com.gallazo.baselib.view.custom.MyRecyclerView) bindings[5]),
                ((com.gallazo.baselib.view.custom.MyTextView) bindings[2]),
                ((com.gallazo.baselib.view.ImaTextView) bindings[7]),
                ((com.gallazo.baselib.view.ImaTextView) bindings[8]));
        ((com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag. Setting it replaces the all-ones value the field initializer
            // stored just before this constructor body ran.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // No fields are observed, so a change never requests a rebind.
                return false;
        }
    }

    /* Flag for invalidateAll() */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

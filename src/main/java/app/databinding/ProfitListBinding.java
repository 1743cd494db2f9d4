/*
 * Binds a profit-list screen layout to a PlainBinding whose constructor takes no views.
 * mapBindings fills a 15-slot array from sViewsWithIds, and the private constructor casts the
 * slots to check their types. The constructor then tags the root with this binding and calls
 * invalidateAll, which marks a rebind pending until executeBindings clears the flag.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.gallazo.app.R;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final
class ProfitListBinding extends PlainBinding {

    /**
     * View id to slot index; ids fill slots 1 to 14 and slot 0 belongs to the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlt_head, 1);
        sViewsWithIds.put(R.id.tv_total_profit_title, 2);
        sViewsWithIds.put(R.id.tv_total_profits, 3);
        sViewsWithIds.put(R.id.iv_close_all, 4);
        sViewsWithIds.put(R.id.vv_split, 5);
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.rlv, 7);
        sViewsWithIds.put(R.id.layout_empty, 8);
        sViewsWithIds.put(R.id.tv_empty_content, 9);
        sViewsWithIds.put(R.id.tv_start_trading, 10);
        sViewsWithIds.put(R.id.layout_error, 11);
        sViewsWithIds.put(R.id.tv_error_msg, 12);
        sViewsWithIds.put(R.id.tv_retry, 13);
        sViewsWithIds.put(R.id.rlt_error, 14);
    }

    public ProfitListBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 15 is the root slot 0 plus the 14 ids in sViewsWithIds; the count must exceed the
        // highest slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ProfitListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class gets only the component and root, so slot 0 is reached below through the
        // array rather than a base field.
        super(bindingComponent, root);
        // Views without a field in the base class; the casts still check their types.
        MyImageView ivCloseAll = (MyImageView) bindings[4];
        NestedScrollView layoutEmpty = (NestedScrollView) bindings[8];
        NestedScrollView layoutError = (NestedScrollView) bindings[11];
        SmartRefreshLayout refresh = (SmartRefreshLayout) bindings[6];
        MyRelativeLayout rltError = (MyRelativeLayout) bindings[14];
        MyRelativeLayout rltHead = (MyRelativeLayout) bindings[1];
        MyRecyclerView rlv = (MyRecyclerView) bindings[7];
        MyTextView tvEmptyContent = (MyTextView) bindings[9];
        ImaTextView tvErrorMsg = (ImaTextView) bindings[12];
        ImaTextView tvRetry = (ImaTextView) bindings[13];
        MyTextView tvStartTrading = (MyTextView) bindings[10];
        MyTextView tvTotalProfitTitle = (MyTextView) bindings[2];
        MyTextView tvTotalProfits = (MyTextView) bindings[3];
        MyView vvSplit = (MyView) bindings[5];
        ((MyRelativeLayout) bindings[0]).setTag(null);
        // Stores the binding on the root under R.id.dataBinding so a lookup on that view returns
        // this object.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A value of 1 is enough to make hasPendingBindings true; requestRebind then schedules
            // executeBindings.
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

    /**
     * All bits start set, and the constructor's invalidateAll narrows it to 1; zero means nothing
     * is pending.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables or views to update, executing the bindings only resets the flag to
            // zero.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since this binding declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so a field change never marks the binding dirty.
        return false;
    }
}

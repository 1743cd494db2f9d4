package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.app.databinding.LayoutErrorBinding;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the message list layout. All view fields live in ActivityTradingMessageListBinding.
 */
public final class ActivityTradingMessageListBindingImpl extends ActivityTradingMessageListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 7 slots: 0 is the root, 1 is the title container, 2 and 3 hold the two included
        // bindings, and 4 to 6 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root includes the head layout, bound at index 2. Slot 1 includes the error layout,
        // bound at index 3.
        sIncludes.setIncludes(0, new String[]{"back_white_head_layout"}, new int[]{2}, new int[]{R.layout.back_white_head_layout});
        sIncludes.setIncludes(1, new String[]{"layout_error"}, new int[]{3}, new int[]{R.layout.layout_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_refresh, 4);
        sViewsWithIds.put(R.id.rlv_msg_list, 5);
        sViewsWithIds.put(R.id.layout_loading, 6);
    }

    public long mDirtyFlags = -1L;

    public ActivityTradingMessageListBindingImpl(
            DataBindingComponent bindingComponent,
            @NonNull
            View view
    ) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ActivityTradingMessageListBindingImpl(
            DataBindingComponent bindingComponent,
            View view,
            Object[] bindings
    ) {
        // Argument order follows the superclass constructor, not the slot numbers: index 3 goes in
        // as the LayoutErrorBinding before index 2.
        super(
                bindingComponent,
                view,
                (MyRelativeLayout) bindings[1],
                (LayoutErrorBinding) bindings[3],
                (BackWhiteHeadLayoutBinding) bindings[2],
                (MyRelativeLayout) bindings[6],
                (SmartRefreshLayout) bindings[4],
                (MyRecyclerView) bindings[5]
        );
        this.titleLayout.setTag(null);
        ViewDataBinding emptyViewBinding = this.emptyView;
        // Either include can be null, so each is given this binding only when present.
        if (emptyViewBinding != null) {
            setContainedBinding(emptyViewBinding);
        }
        ViewDataBinding backHeadBinding = this.backHead;
        if (backHeadBinding != null) {
            setContainedBinding(backHeadBinding);
        }
        ((MyConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        backHead.invalidateAll();
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included bindings are queried after the lock is released, head first.
        if (backHead.hasPendingBindings()) {
            return true;
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(backHead);
        executeBindingsOn(emptyView);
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

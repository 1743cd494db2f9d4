package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for a layout with a title bar, a SmartRefreshLayout and a list. mapBindings fills five
 * slots: 0 is the outer layout, 1 is the included title bar, and 2 to 4 come from sViewsWithIds.
 */
public final class ActivityFeedbackLayoutBindingImpl extends ActivityFeedbackLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public ActivityFeedbackLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the highest slot, 4 for layout_loading, plus one. It matches IncludedLayouts(5)
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor, so layout_loading in slot 4 is passed before the
        // title bar in slot 1.
        super(bindingComponent, root
            , (MyRelativeLayout) bindings[4]
            , (BackWhiteHeadLayoutBinding) bindings[1]
            , (SmartRefreshLayout) bindings[2]
            , (MyRecyclerView) bindings[3]
            );
        // link the included title bar back to this binding
        ViewDataBinding binding = titleBar;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((MyConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called after the binding is stored on root, so every field is set. It leaves the flags
        // at 2.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        executeBindingsOn(titleBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }


    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The view in slot 0 includes back_white_head_layout, whose binding is placed in slot 1.
        sIncludes.setIncludes(0, new String[] {"back_white_head_layout"}, new int[] {1}, new int[] {R.layout.back_white_head_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.rv_feedback, 3);
        sViewsWithIds.put(R.id.layout_loading, 4);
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

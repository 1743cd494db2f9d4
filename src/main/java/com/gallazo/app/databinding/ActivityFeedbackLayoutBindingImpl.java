/*
 * Inflates the feedback list layout into a binding that also owns the included white header's
 * binding. Each invalidation, rebind and pending check on this binding is passed on to the header.
 * This way both bindings refresh together on the same frame.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityFeedbackLayoutBindingImpl extends ActivityFeedbackLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 for the outer view, 1 for the header include, and 2 to 4 for the views
        // listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside the view in slot 0, and its binding object is stored in slot 1.
        sIncludes.setIncludes(0
            , new String[] {"back_white_head_layout"}
            , new int[] {1}
            , new int[] {2131558549});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363220, 2);
        sViewsWithIds.put(2131363290, 3);
        sViewsWithIds.put(2131362754, 4);
    }

    /**
     * Starts at 0, but the mapping constructor calls invalidateAll, which sets it nonzero.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // The header is rebound right after this binding, so one frame refreshes both.
        executeBindingsOn(headLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A stale header counts as pending for the whole screen, even when this binding's own flag
        // is clear.
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Invalidates the header as well, so it redraws along with the outer layout.
        headLayout.invalidateAll();
        requestRebind();
    }

    public ActivityFeedbackLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityFeedbackLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyRelativeLayout) bindings[4]
            , (BackWhiteHeadLayoutBinding) bindings[1]
            , (SmartRefreshLayout) bindings[2]
            , (MyRecyclerView) bindings[3]
            );
        // Registers the header as a child so the library links it to this binding's lifecycle.
        setContainedBinding(this.headLayout);
        // Here root is the constructor's View parameter, not the root field, so the outer view's
        // tag is cleared before setRootTag stores this binding on it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ActivityFeedbackLayoutBindingImpl(DataBindingComponent bindingComponent, View root, MyRelativeLayout layout,
            BackWhiteHeadLayoutBinding headLayout, SmartRefreshLayout refreshLayout, MyRecyclerView recyclerView) {
        super(bindingComponent, root, layout, headLayout, refreshLayout, recyclerView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

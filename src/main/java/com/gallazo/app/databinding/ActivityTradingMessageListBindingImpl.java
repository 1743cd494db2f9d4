/*
 * Builds the message list binding from an inflated root with two included layouts: the header at
 * slot 2 inside the root, and the error layout at slot 3 inside the list layout at slot 1. The
 * private constructor casts the slots into fields and registers both includes before the first
 * invalidateAll(). mDirtyFlags, guarded by this object's monitor, is shared by invalidateAll(),
 * hasPendingBindings() and executeBindings(), and each then handles headLayout followed by
 * errorLayout.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityTradingMessageListBindingImpl extends ActivityTradingMessageListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots in all: root 0, listLayout 1, header 2, error layout 3 and the three
        // id-keyed views 4 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
            0, new String[] {"back_white_head_layout"}, new int[] {2}, new int[] {2131558549});
        // The first argument 1 names the slot whose view contains this include, so the error
        // layout is looked up inside listLayout rather than the root.
        sIncludes.setIncludes(1, new String[] {"layout_error"}, new int[] {3}, new int[] {2131558820});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362850, 4);
        sViewsWithIds.put(2131363282, 5);
        sViewsWithIds.put(2131362754, 6);
    }

    public long mDirtyFlags;

    public ActivityTradingMessageListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityTradingMessageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the cast order: refreshLayout takes slot 4 and recyclerView slot 5, matching
        // the ids put at 4 and 5 above, while contentLayout takes slot 6.
        super(bindingComponent, root
            , (MyRelativeLayout) bindings[1]
            , (LayoutErrorBinding) bindings[3]
            , (BackWhiteHeadLayoutBinding) bindings[2]
            , (MyRelativeLayout) bindings[6]
            , (SmartRefreshLayout) bindings[4]
            , (MyRecyclerView) bindings[5]
            );
        // Both includes are registered before invalidateAll(), which calls invalidateAll() on each
        // of them.
        setContainedBinding(this.errorLayout);
        setContainedBinding(this.headLayout);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Hands the given views to the superclass without registering the includes or triggering a
     * first bind.
     */
    public ActivityTradingMessageListBindingImpl(DataBindingComponent bindingComponent,
        View root, MyRelativeLayout listLayout, LayoutErrorBinding errorLayout,
        BackWhiteHeadLayoutBinding headLayout, MyRelativeLayout contentLayout,
        SmartRefreshLayout refreshLayout, MyRecyclerView recyclerView) {
        super(bindingComponent, root, listLayout, errorLayout, headLayout, contentLayout, refreshLayout, recyclerView);
    }

    // marks everything dirty, both included layouts too
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings() tests only for nonzero, so the exact bit set here does not
            // matter to it, and executeBindings() resets the word to 0.
            mDirtyFlags = 0x4L;
        }
        // Both included bindings are reached here. Another include would need its own line here,
        // in hasPendingBindings() and in executeBindings().
        headLayout.invalidateAll();
        errorLayout.invalidateAll();
        requestRebind();
    }

    // true while this layout or one of its included layouts still has changes
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // clears the dirty flags and hands over to both included layouts
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The header and error layout are handled in the same order as in invalidateAll() and hasPendingBindings().
        executeBindingsOn(headLayout);
        executeBindingsOn(errorLayout);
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

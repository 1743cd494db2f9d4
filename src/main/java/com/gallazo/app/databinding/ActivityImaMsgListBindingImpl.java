/*
 * Maps an inflated tree into a 7-slot array. The header include sits under the root and goes to
 * slot 2, the error include sits under the layout in slot 1 and goes to slot 3, and slots 4 to 6
 * come from the id table. Each of the three lifecycle methods works on this binding's single flag
 * under its lock and then on both includes, header first.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityImaMsgListBindingImpl extends ActivityImaMsgListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"back_white_head_layout"}, new int[] {2}, new int[] {2131558549});
        sIncludes.setIncludes(1, new String[] {"layout_error"}, new int[] {3}, new int[] {2131558820});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362850, 4);
        sViewsWithIds.put(2131363282, 5);
        sViewsWithIds.put(2131362754, 6);
    }
    /**
     * -1 marks all bits until the constructor's invalidateAll() writes 4.
     */
    public long mDirtyFlags = -1;

    public ActivityImaMsgListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityImaMsgListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyRelativeLayout) bindings[1]
            , (LayoutErrorBinding) bindings[3]
            , (BackWhiteHeadLayoutBinding) bindings[2]
            , (MyRelativeLayout) bindings[6]
            , (SmartRefreshLayout) bindings[4]
            , (MyRecyclerView) bindings[5]
            );
        // Slot 1 carried a tag for mapBindings() because an include lives inside it, and the tag
        // is cleared once mapping is done, like the root's.
        this.relativeLayout.setTag(null);
        if (this.layoutErrorBinding != null) {
            setContainedBinding(this.layoutErrorBinding);
        }
        if (this.backWhiteHeadLayoutBinding != null) {
            setContainedBinding(this.backWhiteHeadLayoutBinding);
        }
        ((MyConstraintLayout) bindings[0]).setTag(null);
        // setRootTag() ties this binding to root, so the binding can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Clears the flags under the lock, then calls executeBindingsOn() on the header first and the error layout
     * second.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(backWhiteHeadLayoutBinding);
        executeBindingsOn(layoutErrorBinding);
    }

    /**
     * Short-circuits in order: own flag under the lock, then the header, then the error layout;
     * the first true ends the check.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backWhiteHeadLayoutBinding.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores 4 as the only flag, and both includes run invalidateAll() before requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        backWhiteHeadLayoutBinding.invalidateAll();
        layoutErrorBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Accepts every id with true and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Never marks the binding dirty for a field change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

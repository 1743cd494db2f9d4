/*
 * Builds the concrete binding for a layout whose root is a constraint layout, with two included
 * layouts (a header and an error/retry view) plus a refresh layout and a recycler view. The
 * constructor links both included bindings to this one. executeBindings(), hasPendingBindings()
 * and invalidateAll() each handle this binding's mDirtyFlags under its lock, then pass the same
 * call to the header and then to the error/retry binding.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityNewsLayoutBindingImpl extends ActivityNewsLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // This 9 must equal the count passed to mapBindings(); slots run up to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The header include sits directly in the root, slot 0, and its binding goes to slot 2.
        // The error/retry include sits in the view at slot 1, and its binding goes to slot 3.
        sIncludes.setIncludes(0, new String[] {"back_white_head_layout"}, new int[] {2}, new int[] {2131558549});
        sIncludes.setIncludes(1, new String[] {"layout_error_retry"}, new int[] {3}, new int[] {2131558821});
        // View ids fill the remaining slots, 4 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362850, 4);
        sViewsWithIds.put(2131363279, 5);
        sViewsWithIds.put(2131362680, 6);
        sViewsWithIds.put(2131363784, 7);
        sViewsWithIds.put(2131362754, 8);
    }

    // Bits of bindings still waiting to be executed
    public long mDirtyFlags = -1L;

    public ActivityNewsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityNewsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyLinearLayout) bindings[6]
            , (LayoutErrorRetryBinding) bindings[3]
            , (BackWhiteHeadLayoutBinding) bindings[2]
            , (MyRelativeLayout) bindings[8]
            , (SmartRefreshLayout) bindings[4]
            , (MyRelativeLayout) bindings[1]
            , (MyRecyclerView) bindings[5]
            );
        // Link the included layouts' bindings to this one
        if (this.errorRetryLayout != null) {
            setContainedBinding(this.errorRetryLayout);
        }
        if (this.headLayout != null) {
            setContainedBinding(this.headLayout);
        }
        // Both this container and the root below have their plain tag cleared before setRootTag()
        // attaches this binding to the root.
        this.errorRetryContainer.setTag(null);
        MyConstraintLayout rootLayout = (MyConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        {
            synchronized(this) {
                mDirtyFlags = 0x0L;
            }
            // The flags are reset before the included bindings run, so an invalidateAll() during
            // their execution keeps this binding pending.
            executeBindingsOn(this.headLayout);
            executeBindingsOn(this.errorRetryLayout);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // Returns at the first source of pending work it finds: this binding's flags, then the
        // header, then the error/retry binding.
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
            }if (headLayout.hasPendingBindings()) {
                return true;
            }
        if (errorRetryLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // 0x4 sets only bit 2, and any nonzero value is enough for hasPendingBindings() to report
        // true.
        synchronized(this) {        mDirtyFlags = 0x4L;
        }        headLayout.invalidateAll();
        errorRetryLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed field ever marks this binding dirty.
        return false;
    }
}

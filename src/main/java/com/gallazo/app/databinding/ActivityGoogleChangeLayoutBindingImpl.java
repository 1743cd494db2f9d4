/*
 * Concrete binding for a nine-slot layout. mapBindings puts the root in slot 0, the included
 * header in slot 1 and seven id-mapped views in slots 2 to 8, and the constructor passes slots 8,
 * 1, 7, 5 and 6 to the parent. With no variables or stubs, every refresh is one dirty-flag word
 * plus a cascade to the header binding.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

import me.grantland.widget.AutofitTextView;

public class ActivityGoogleChangeLayoutBindingImpl extends ActivityGoogleChangeLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"back_white_head_layout"},
            new int[] {1},
            new int[] {2131558549});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363479, 2);
        sViewsWithIds.put(2131363713, 3);
        sViewsWithIds.put(2131362712, 4);
        sViewsWithIds.put(2131363885, 5);
        sViewsWithIds.put(2131364457, 6);
        sViewsWithIds.put(2131363595, 7);
        sViewsWithIds.put(2131362754, 8);
    }
    public long dirtyFlags = -1L;

    public ActivityGoogleChangeLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root, the header and the seven ids above; slots 2, 3 and 4 reach no field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGoogleChangeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field named rootLayout takes slot 8, not the actual root; the root sits in slot 0 as
        // a MyConstraintLayout.
        super(bindingComponent, root
            , (MyRelativeLayout) bindings[8]
            , (BackWhiteHeadLayoutBinding) bindings[1]
            , (MyTextView) bindings[7]
            , (AutofitTextView) bindings[5]
            , (MyTextView) bindings[6]
            );
        // mark this binding as the container of the included header
        ViewDataBinding headBinding = this.backHeadBinding;
        if (headBinding != null) {
            setContainedBinding(headBinding);
        }
        ((MyConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last because it dereferences backHeadBinding, which the super call sets.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        backHeadBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is the union of this flag word and the header's own state.
        if (backHeadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // Only the header has bindings to run here.
        executeBindingsOn(backHeadBinding);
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

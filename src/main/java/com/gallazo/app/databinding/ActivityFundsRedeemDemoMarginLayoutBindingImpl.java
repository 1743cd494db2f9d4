/*
 * Builds the concrete binding for this layout. Static tables tell mapBindings where the root, the
 * included header and nine id-mapped views land in an array, and the private constructor passes
 * chosen slots up to the parent. Its only state is one dirty-flag word guarded by the object's
 * monitor. invalidateAll sets that word, cascades to the header and schedules a rebind.
 * executeBindings clears it and runs the header's bindings and those of any inflated stub, because
 * no variables of its own are bound.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public class ActivityFundsRedeemDemoMarginLayoutBindingImpl extends ActivityFundsRedeemDemoMarginLayoutBinding {

    /**
     * One include whose container is slot 0, the root: the named header layout goes in slot 1, and
     * its layout id is in the third array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"back_white_head_layout"},
            new int[] {1},
            new int[] {2131558549});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364838, 2);
        sViewsWithIds.put(2131364659, 3);
        sViewsWithIds.put(2131363803, 4);
        sViewsWithIds.put(2131363794, 5);
        sViewsWithIds.put(2131363733, 6);
        sViewsWithIds.put(2131364660, 7);
        sViewsWithIds.put(2131363208, 8);
        sViewsWithIds.put(2131362754, 9);
        sViewsWithIds.put(2131362878, 10);
    }
    public long dirtyFlags = -1L;

    public ActivityFundsRedeemDemoMarginLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Worked count: 11 slots, with 0 the root, 1 the header binding and 2 to 10 the nine ids
        // above; slots 2, 3, 4, 6 and 7 are filled but kept by no field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFundsRedeemDemoMarginLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyRelativeLayout) bindings[9]
            , new ViewStubProxy((ViewStub) bindings[10])
            , (BackWhiteHeadLayoutBinding) bindings[1]
            , (MyRecyclerView) bindings[8]
            , (MyTextView) bindings[5]
            );
        // Lets a binding created when the stub inflates be linked to this one; executeBindings
        // reaches it later through getBinding.
        this.stubProxy.setContainingBinding(this);
        // mark this binding as the container of the included header
        ViewDataBinding headBinding = this.backHeadBinding;
        if (headBinding != null) {
            setContainedBinding(headBinding);
        }
        ((MyRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Must run after the super call, because invalidateAll dereferences backHeadBinding.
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
        if (backHeadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared before any child runs, so an invalidateAll that arrives meanwhile leaves a
            // fresh nonzero flag and a new rebind request.
            dirtyFlags = 0L;
        }
        // run the bindings of the header and of the inflated stub, if any
        executeBindingsOn(backHeadBinding);
        // getBinding is null until the stub has inflated, so the header always runs but the stub
        // runs only when present.
        ViewDataBinding childBinding = stubProxy.getBinding();
        if (childBinding != null) {
            executeBindingsOn(childBinding);
        }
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

/*
 * Maps a five-slot view array into a binding that has an included header and a view stub. The
 * constructor wraps the stub in a ViewStubProxy and makes this binding its container, so a layout
 * inflated from the stub later is bound along with this one. executeBindings clears the flag,
 * rebinds the header, and then rebinds the stub's binding if one exists. invalidateAll and
 * hasPendingBindings deal only with the header.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.baselib.view.custom.MyRelativeLayout;

public class ActivityDepositOvoBindingImpl extends ActivityDepositOvoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots: 0 is the root, 1 is the header binding, and 2 to 4 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include is inside the view at slot 0, and its binding is stored at slot 1.
        sIncludes.setIncludes(0,
                new String[]{"back_white_head_layout"},
                new int[]{1},
                new int[]{2131558549});
        // Slot 3 must hold a ViewStub and slot 4 a Button, because those are the constructor's
        // casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363310, 2);
        sViewsWithIds.put(2131364817, 3);
        sViewsWithIds.put(2131363165, 4);
    }
    // dirty flag
    public long mDirtyFlags;

    public ActivityDepositOvoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills five entries, which the private constructor then reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityDepositOvoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes contentLayout, slot 4 becomes submitButton, and the ViewStub at slot 3 is
        // wrapped in a new proxy here.
        super(bindingComponent, root
            , (Button) bindings[4]
            , (MyRelativeLayout) bindings[0]
            , (BackWhiteHeadLayoutBinding) bindings[1]
            , new ViewStubProxy((ViewStub) bindings[3])
            );
        // Routes the header's rebind requests through this binding.
        setContainedBinding(this.headBinding);
        // Tells the proxy which binding contains it, so that a layout inflated from the stub later
        // is attached to this binding.
        this.stubProxy.setContainingBinding(this);
        // Clears the tag that was read during mapping, before this binding is stored on the root.
        root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind, once all fields are set.
        invalidateAll();
    }

    public ActivityDepositOvoBindingImpl(DataBindingComponent bindingComponent, View root, Button submitButton,
            MyRelativeLayout contentLayout, BackWhiteHeadLayoutBinding headBinding, ViewStubProxy stubProxy) {
        // Direct-view path: it does not register the header, wire the proxy, tag the root or call
        // invalidateAll, so mDirtyFlags keeps its default of 0.
        super(bindingComponent, root, submitButton, contentLayout, headBinding, stubProxy);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The header is rebound first, then the stub's layout.
        executeBindingsOn(headBinding);
        // getBinding is null until the stub has been inflated, so before that only the header is
        // rebound.
        if (stubProxy.getBinding() != null) {
            executeBindingsOn(stubProxy.getBinding());
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Asked only when this binding's own flag is clear.
        if (headBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; executeBindings sets the flag back to 0.
            mDirtyFlags = 0x2L;
        }
        headBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Keeps no variables: the argument is dropped and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this returns false every time.
        return false;
    }
}

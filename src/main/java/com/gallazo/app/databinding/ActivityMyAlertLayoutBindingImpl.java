/*
 * Binds a screen by mapping its inflated views into 10 slots and wiring two included layouts and a
 * view stub proxy. Slot 0 is the root relative layout, which hosts the header and product details
 * includes in slots 1 and 2. Slots 3 to 9 come from the id table, with slot 9 being the stub.
 * invalidateAll() flags this binding, invalidates both includes and schedules a pass;
 * executeBindings() clears the flag and runs each include and, once it is inflated, the stub's
 * binding.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public class ActivityMyAlertLayoutBindingImpl extends ActivityMyAlertLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // Ten slots: 0 for the root, 1 and 2 for the two includes in the order of the name array,
        // and 3 to 9 from viewIds.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(0, new String[]{"back_white_head_layout", "layout_product_details"}, new int[]{1, 2}, new int[]{2131558549, 2131558835});
        viewIds = new SparseIntArray();
        viewIds.put(2131362694, 3);
        viewIds.put(2131363273, 4);
        viewIds.put(2131362680, 5);
        viewIds.put(2131362581, 6);
        viewIds.put(2131363488, 7);
        viewIds.put(2131361924, 8);
        viewIds.put(2131362878, 9);
    }

    public ActivityMyAlertLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, includedLayouts, viewIds));
    }

    // Receives the views mapped from the layout, indexed as in viewIds
    private ActivityMyAlertLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Casts by slot into the base constructor's parameter order: two relative layouts from
        // slots 6 and 5, the linear layout from 3, the includes from 1 and 2, the stub from 9
        // wrapped in a new proxy, and the recycler view from 4.
        super(dataBindingComponent, view, (MyRelativeLayout) bindings[6], (MyRelativeLayout) bindings[5], (MyLinearLayout) bindings[3], (BackWhiteHeadLayoutBinding) bindings[1], (LayoutProductDetailsBinding) bindings[2], new ViewStubProxy((ViewStub) bindings[9]), (MyRecyclerView) bindings[4]);
        // Starts nonzero so that hasPendingBindings() is true even before invalidateAll() runs.
        this.dirtyFlags = -1;
        ViewDataBinding backWhiteHeadBinding = this.backWhiteHead;
        if (backWhiteHeadBinding != null) {
            // Links the header so that its rebind requests are passed up to this binding.
            setContainedBinding(backWhiteHeadBinding);
        }
        ViewDataBinding productDetailsBinding = this.productDetails;
        if (productDetailsBinding != null) {
            // Makes the same link for the product details include before invalidateAll() calls
            // into it.
            setContainedBinding(productDetailsBinding);
        }
        // Lets the binding inflated later from the stub find this one as its parent.
        this.viewStub.setContainingBinding(this);
        ((MyRelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view for later lookup, after the root's mapping tag has
        // been cleared.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Resets the flag, then calls executeBindingsOn() on both includes. It calls executeBindingsOn() on the stub's binding only
     * when the proxy's b field is non-null.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared first, so an invalidateAll() made while the includes run keeps the flag set
            // for the next pass.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.backWhiteHead);
        executeBindingsOn(this.productDetails);
        // Null until the stub is inflated, so only passes after inflation reach it.
        ViewDataBinding binding = this.viewStub.getBinding();
        if (binding != null) {
            executeBindingsOn(binding);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Both includes are checked outside the lock, the header first; the first true ends the
        // check.
        if (this.backWhiteHead.hasPendingBindings()) {
            return true;
        }
        if (this.productDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value here keeps hasPendingBindings() returning true until executeBindings() resets the flag.
            this.dirtyFlags = 4;
        }
        this.backWhiteHead.invalidateAll();
        this.productDetails.invalidateAll();
        // Schedules a later pass that calls executeBindings().
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and ignored; the result is true whatever is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist here, so a field change never marks this binding dirty.
        return false;
    }
}

/*
 * Builds the payment deposit binding from a root view. mapBindings fills five slots: slot 1 holds
 * the header binding and slots 2 to 4 come from the id table. The private constructor wraps slots
 * 3 and 2 as the first and second stub proxies. Each rebind clears dirtyFlags, then runs the
 * header and whichever stubs have been inflated.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.baselib.view.custom.MyRelativeLayout;

public class ActivityImaDepositWithPaymentBindingImpl extends ActivityImaDepositWithPaymentBinding {

    /**
     * Five slots, numbered 0 to 4, matching the count given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    // included head layout, then view ids mapped to their binding indices
    static {
        includes.setIncludes(0, new String[]{"back_white_head_layout"}, new int[]{1}, new int[]{2131558549});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362796, 2);
        viewsWithIds.put(2131362605, 3);
        viewsWithIds.put(2131362651, 4);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Setting this flag and invalidating the header means both report pending bindings
            // until the next executeBindings.
            this.dirtyFlags = 2L;
        }
        this.headLayout.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.headLayout.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.headLayout);
        // Each stub is checked on its own, so one can be inflated and bound while the other is
        // not.
        ViewDataBinding viewDataBinding = this.firstStub.getBinding();
        if (viewDataBinding != null) {
            executeBindingsOn(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.secondStub.getBinding();
        if (viewDataBinding2 != null) {
            executeBindingsOn(viewDataBinding2);
        }
    }

    public ActivityImaDepositWithPaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private ActivityImaDepositWithPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes firstStub and slot 2 becomes secondStub, the reverse of their order in
        // the id table.
        super(bindingComponent, root
            , new ViewStubProxy((ViewStub) bindings[3])
            , (MyRelativeLayout) bindings[4]
            , (BackWhiteHeadLayoutBinding) bindings[1]
            , new ViewStubProxy((ViewStub) bindings[2])
            );
        // Both stubs get this binding as their parent and the header is registered as a child, all
        // before invalidateAll schedules the first bind.
        this.firstStub.setContainingBinding(this);
        setContainedBinding(this.headLayout);
        this.secondStub.setContainingBinding(this);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns the given views only; the header and the stubs stay unattached and no bind is
     * requested.
     */
    public ActivityImaDepositWithPaymentBindingImpl(DataBindingComponent bindingComponent, View root, ViewStubProxy firstView, MyRelativeLayout relativeLayout, BackWhiteHeadLayoutBinding headLayout, ViewStubProxy secondView) {
        super(bindingComponent, root, firstView, relativeLayout, headLayout, secondView);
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

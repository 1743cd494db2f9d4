/*
 * Binds the deposit info layout. The root-mapping constructor fills 14 slots, takes the included
 * back_white_head_layout from slot 1 as titleBar and wraps the ViewStubs in slots 10 and 11 in
 * proxies. It then links the header and both stubs to this binding, resets the root tag and calls
 * invalidateAll(), which marks the flags and schedules a rebind. executeBindings() clears the
 * flags and runs the header and whichever stubs are inflated. The view-taking constructor only
 * stores references.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.app.R;
import com.gallazo.baselib.view.EditFlowHintView;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public class ActivityImaDepositInfoBindingImpl extends ActivityImaDepositInfoBinding  {

    /**
     * Slot 0 includes back_white_head_layout into slot 1. The 14 matches the count given to
     * mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to slots 2 to 13. Slots 10 and 11 hold the ViewStubs that the private
     * constructor wraps.
     */
    public static final SparseIntArray viewIdIndexes;

    static {
        includedLayouts = new IncludedLayouts(14);
        includedLayouts.setIncludes(0, new String[]{"back_white_head_layout"},
                new int[]{1}, new int[]{R.layout.back_white_head_layout});
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(2131362651, 2);
        viewIdIndexes.put(2131364798, 3);
        viewIdIndexes.put(2131363497, 4);
        viewIdIndexes.put(2131362138, 5);
        viewIdIndexes.put(2131362107, 6);
        viewIdIndexes.put(2131363813, 7);
        viewIdIndexes.put(2131362612, 8);
        viewIdIndexes.put(2131364824, 9);
        viewIdIndexes.put(2131364701, 10);
        viewIdIndexes.put(2131364623, 11);
        viewIdIndexes.put(2131362687, 12);
        viewIdIndexes.put(2131364267, 13);
    }
    /**
     * Starts at 0 because the view-taking constructor does not call invalidateAll(). Only the header can make hasPendingBindings() true
     * before then.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        // The flags are cleared before the children run, so an invalidateAll() made during the
        // pass stays recorded.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.titleBar);
        // This is null until that stub is inflated, and its bindings are skipped until then.
        ViewDataBinding viewStubContainedBinding = this.viewStubProxy.getBinding();
        if (viewStubContainedBinding != null) {
            executeBindingsOn(viewStubContainedBinding);
        }
        ViewDataBinding viewStubSecondContainedBinding = this.viewStubProxySecond.getBinding();
        if (viewStubSecondContainedBinding != null) {
            executeBindingsOn(viewStubSecondContainedBinding);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Only the header is asked. Stub bindings do not affect the answer.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings() true until executeBindings() writes 0.
            this.dirtyFlags = 2;
        }
        // The header is invalidated too. The pass is then scheduled rather than run here.
        titleBar.invalidateAll();
        requestRebind();
    }

    public ActivityImaDepositInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdIndexes));
    }

    private ActivityImaDepositInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass: slot 6 (EditFlowHintView) comes first, then slot
        // 5. The proxies wrap slots 11 and 10, in that order.
        super(bindingComponent, root
            , (EditFlowHintView) bindings[6]
            , (ImaInputView) bindings[5]
            , (MyRelativeLayout) bindings[2]
            , (BackWhiteHeadLayoutBinding) bindings[1]
            , (ImaTextView) bindings[4]
            , (MyTextView) bindings[7]
            , (ImaTextView) bindings[13]
            , new ViewStubProxy((ViewStub) bindings[11])
            , new ViewStubProxy((ViewStub) bindings[10])
            , (ImaTextView) bindings[9]
            );
        setContainedBinding(this.titleBar);
        this.viewStubProxy.setContainingBinding(this);
        this.viewStubProxySecond.setContainingBinding(this);
        // Clears the root's tag before setRootTag() stores this binding on it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Takes ready-made views and proxies and only stores them. Nothing is linked or scheduled.
     */
    public ActivityImaDepositInfoBindingImpl(DataBindingComponent bindingComponent, View root,
            EditFlowHintView flowHintView, ImaInputView inputView, MyRelativeLayout formLayout,
            BackWhiteHeadLayoutBinding titleBar, ImaTextView titleText, MyTextView subtitleText,
            ImaTextView actionText, ViewStubProxy viewStubProxy, ViewStubProxy viewStubProxySecond,
            ImaTextView footerText) {
        super(bindingComponent, root, flowHintView, inputView, formLayout, titleBar, titleText,
                subtitleText, actionText, viewStubProxy, viewStubProxySecond, footerText);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field can mark this binding dirty.
        return false;
    }
}

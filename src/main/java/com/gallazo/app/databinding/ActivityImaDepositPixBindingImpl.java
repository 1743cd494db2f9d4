/*
 * Builds the Pix deposit screen binding. mapBindings fills a 19-slot array from the root using the
 * header include and the id table, and the private constructor passes ten of those slots to the
 * base class, with slot 11 wrapped in a ViewStubProxy. The header binding and the stub are
 * attached so that invalidateAll and executeBindings reach them. With no variables, each rebind
 * only resets dirtyFlags, then runs the header and, if it has been inflated, the stub.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public class ActivityImaDepositPixBindingImpl extends ActivityImaDepositPixBinding {

    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(19);

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    // included head layout, then view ids mapped to their binding indices
    static {
        // Slot 1 takes the included header binding, which leaves the id table to number its views
        // from 2 up to 18.
        includes.setIncludes(0, new String[]{"back_white_head_layout"}, new int[]{1}, new int[]{2131558549});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362651, 2);
        viewsWithIds.put(2131364838, 3);
        viewsWithIds.put(2131363258, 4);
        viewsWithIds.put(2131362867, 5);
        viewsWithIds.put(2131364751, 6);
        viewsWithIds.put(2131363689, 7);
        viewsWithIds.put(2131364479, 8);
        viewsWithIds.put(2131364107, 9);
        viewsWithIds.put(2131363171, 10);
        viewsWithIds.put(2131364661, 11);
        viewsWithIds.put(2131362653, 12);
        viewsWithIds.put(2131363685, 13);
        viewsWithIds.put(2131363686, 14);
        viewsWithIds.put(2131362303, 15);
        viewsWithIds.put(2131361909, 16);
        viewsWithIds.put(2131363681, 17);
        viewsWithIds.put(2131363653, 18);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings runs;
            // the header is invalidated in the same call.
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
        // Reached only when this binding is clean, so the header's own pending state decides the
        // result.
        return this.headLayout.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.headLayout);
        // This stays null until the stub inflates, and in that case the stub is skipped.
        ViewDataBinding viewDataBinding = this.bottomLayout.getBinding();
        if (viewDataBinding != null) {
            executeBindingsOn(viewDataBinding);
        }
    }

    public ActivityImaDepositPixBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }

    private ActivityImaDepositPixBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow viewsWithIds: slot 10 is cast to a TextureView and slot 15 to a
        // MyImageView. A cast fails at runtime if the layout puts a different view type at that
        // id.
        super(bindingComponent, root
            , (MyImageView) bindings[15]
            , (MyRelativeLayout) bindings[12]
            , (BackWhiteHeadLayoutBinding) bindings[1]
            , (TextureView) bindings[10]
            , (ImaTextView) bindings[18]
            , (ImaTextView) bindings[17]
            , (ImaTextView) bindings[13]
            , (ImaTextView) bindings[14]
            , (ImaTextView) bindings[7]
            , new ViewStubProxy((ViewStub) bindings[11])
            );
        // The header is registered as a child and the stub is given this binding as its parent,
        // before the root tag is replaced and the first bind is scheduled.
        setContainedBinding(this.headLayout);
        this.bottomLayout.setContainingBinding(this);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Forwards views that are already located, without attaching the header or the stub and
     * without scheduling a bind.
     */
    public ActivityImaDepositPixBindingImpl(DataBindingComponent bindingComponent, View root, MyImageView defaultTypeTextureView, MyRelativeLayout myRelativeLayout, BackWhiteHeadLayoutBinding backWhiteHeadLayoutBinding, TextureView previewTextureView, ImaTextView summaryText, ImaTextView descriptionText, ImaTextView codeText, ImaTextView countText, ImaTextView expireText, ViewStubProxy bottomLayout) {
        super(bindingComponent, root, defaultTypeTextureView, myRelativeLayout, backWhiteHeadLayoutBinding, previewTextureView, summaryText, descriptionText, codeText, countText, expireText, bottomLayout);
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

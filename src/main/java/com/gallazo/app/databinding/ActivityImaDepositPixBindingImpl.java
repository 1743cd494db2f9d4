package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public class ActivityImaDepositPixBindingImpl extends ActivityImaDepositPixBinding {

    /**
     * Sized 19: the root takes index 0, the included head layout takes 1, and 17 mapped views take
     * 2 through 18.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(19);

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    // included head layout, then view ids mapped to their binding indices
    static {
        includes.a(0, new String[]{"back_white_head_layout"}, new int[]{1}, new int[]{2131558549});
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
    public final void g() {
        synchronized (this) {
            // Same value 2 as the other bindings that pass 1 to the base constructor.
            this.dirtyFlags = 2L;
        }
        this.headLayout.g();
        j();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean f() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.headLayout.f();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void a() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        this.headLayout.c();
        ViewDataBinding viewDataBinding = this.bottomLayout.b;
        if (viewDataBinding != null) {
            viewDataBinding.c();
        }
    }

    /**
     * Arguments are forwarded in the same order and must match the parent constructor's parameter
     * order.
     */
    public ActivityImaDepositPixBindingImpl(DataBindingComponent bindingComponent, View root, MyImageView defaultTypeTextureView, MyRelativeLayout myRelativeLayout, BackWhiteHeadLayoutBinding backWhiteHeadLayoutBinding, TextureView previewTextureView, ImaTextView summaryText, ImaTextView descriptionText, ImaTextView codeText, ImaTextView countText, ImaTextView expireText, ViewStubProxy bottomLayout) {
        super(bindingComponent, root, defaultTypeTextureView, myRelativeLayout, backWhiteHeadLayoutBinding, previewTextureView, summaryText, descriptionText, codeText, countText, expireText, bottomLayout);
    }
}

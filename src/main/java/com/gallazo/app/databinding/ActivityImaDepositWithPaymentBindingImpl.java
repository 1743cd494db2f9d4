package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.baselib.view.custom.MyRelativeLayout;

public class ActivityImaDepositWithPaymentBindingImpl extends ActivityImaDepositWithPaymentBinding {

    /**
     * Sized 5: the root takes index 0, the head layout takes 1, and the three mapped views take 2,
     * 3 and 4.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    // included head layout, then view ids mapped to their binding indices
    static {
        includes.a(0, new String[]{"back_white_head_layout"}, new int[]{1}, new int[]{2131558549});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362796, 2);
        viewsWithIds.put(2131362605, 3);
        viewsWithIds.put(2131362651, 4);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void g() {
        synchronized (this) {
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
        ViewDataBinding viewDataBinding = this.firstStub.b;
        if (viewDataBinding != null) {
            viewDataBinding.c();
        }
        ViewDataBinding viewDataBinding2 = this.secondStub.b;
        if (viewDataBinding2 != null) {
            viewDataBinding2.c();
        }
    }

    /**
     * firstView and secondView map to firstStub and secondStub in that order.
     */
    public ActivityImaDepositWithPaymentBindingImpl(DataBindingComponent bindingComponent, View root, ViewStubProxy firstView, MyRelativeLayout relativeLayout, BackWhiteHeadLayoutBinding headLayout, ViewStubProxy secondView) {
        super(bindingComponent, root, firstView, relativeLayout, headLayout, secondView);
    }
}

package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public class ActivityAddAlertLayoutBindingImpl extends ActivityAddAlertLayoutBinding  {

    /**
     * Records which slots hold include tags and which layouts those tags inflate.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    static {
        // 14 slots: 0 and 1 are the two tagged containers, 2 to 6 are the included layouts, and 7
        // to 13 are the ids below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        // The root at slot 0 hosts one include, the header, which is stored at slot 2.
        includedLayouts.setIncludes(0,
                new String[]{"back_white_head_layout"},
                new int[]{2}, new int[]{R.layout.back_white_head_layout});
        // The container at slot 1 hosts four includes, stored at slots 3 to 6 in the order listed.
        includedLayouts.setIncludes(1,
                new String[]{"layout_product_details", "layout_product_alert_price", "layout_product_market_monitor", "layout_frequency_setting"},
                new int[]{3, 4, 5, 6}, new int[]{R.layout.layout_product_details, R.layout.layout_product_alert_price, R.layout.layout_product_market_monitor, R.layout.layout_frequency_setting});
        viewIds = new SparseIntArray();
        viewIds.put(2131362584, 7);
        viewIds.put(2131364161, 8);
        viewIds.put(2131364009, 9);
        viewIds.put(2131362871, 10);
        viewIds.put(2131364309, 11);
        viewIds.put(2131361924, 12);
        viewIds.put(2131362878, 13);
    }

    public long dirtyFlags = -1L;

    public ActivityAddAlertLayoutBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        // The count of 14 must equal the size given to includedLayouts, or the include slots fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIds));
    }

    private ActivityAddAlertLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root
                , (LottieAnimationView) bindings[12]
                , (LayoutFrequencySettingBinding) bindings[6]
                , (BackWhiteHeadLayoutBinding) bindings[2]
                , (LayoutProductMarketMonitorBinding) bindings[5]
                , (LayoutProductAlertPriceBinding) bindings[4]
                , (LayoutProductDetailsBinding) bindings[3]
                , (MyRelativeLayout) bindings[10]
                , new ViewStubProxy((ViewStub) bindings[13])
                , (MyTextView) bindings[9]
                , (MyTextView) bindings[8]
                , (MyTextView) bindings[11]
        );
        // Each child binding's i field is set to this binding. The assignment is skipped when the
        // slot holds no binding.
        if (this.frequencySetting != null) {
            this.frequencySetting.i = this;
        }
        if (this.backHead != null) {
            this.backHead.i = this;
        }
        if (this.marketMonitor != null) {
            this.marketMonitor.i = this;
        }
        if (this.alertPrice != null) {
            this.alertPrice.i = this;
        }
        if (this.productDetails != null) {
            this.productDetails.i = this;
        }
        stubProxy.d = this;
        ((MyRelativeLayout) bindings[0]).setTag(null);
        ((MyLinearLayout) bindings[1]).setTag(null);
        k(root);
        // Runs after the child links above, because g() calls g() on every child binding.
        g();
    }

    @Override
    public final void a() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Children are visited in the same order in a(), f() and g(): header, details, alert
        // price, market monitor, frequency.
        this.backHead.c();
        this.productDetails.c();
        this.alertPrice.c();
        this.marketMonitor.c();
        this.frequencySetting.c();
        ViewDataBinding binding = this.stubProxy.b;
        if (binding != null)
        {
            binding.c();
        }

    }

    @Override
    public final boolean f() {
        synchronized (this) {
            // Own flags are checked under the lock. The children are asked only after it is
            // released, so this lock is never held while calling into them.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Returns at the first child that reports dirty; later children are not asked.
        if (this.backHead.f()) {
            return true;
        }
        if (this.productDetails.f()) {
            return true;
        }
        if (this.alertPrice.f()) {
            return true;
        }
        if (this.marketMonitor.f()) {
            return true;
        }
        if (this.frequencySetting.f()) {
            return true;
        }
        return false;
    }

    @Override
    public final void g()
    {
        synchronized (this) {
            // 32L is 1 << 5. Each child's g() then runs before j().
            dirtyFlags = 32L;
        }
        this.backHead.g();
        this.productDetails.g();
        this.alertPrice.g();
        this.marketMonitor.g();
        this.frequencySetting.g();
        j();
    }
}

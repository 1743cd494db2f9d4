package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.R;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.app.databinding.LayoutFrequencySettingBinding;
import com.gallazo.app.databinding.LayoutProductAlertPriceBinding;
import com.gallazo.app.databinding.LayoutProductDetailsBinding;
import com.gallazo.app.databinding.LayoutProductMarketMonitorBinding;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public final class ActivityAddAlertLayoutBindingImpl extends ActivityAddAlertLayoutBinding {

    /**
     * The root (index 0) holds one include at slot 2, and the view at index 1 holds four at slots
     * 3 to 6. Those slots receive bindings rather than views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Plain views take slots 7 to 13, giving 14 slots in all, the size passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"back_white_head_layout"}, new int[]{2}, new int[]{R.layout.back_white_head_layout});
        sIncludes.setIncludes(1, new String[]{"layout_product_details", "layout_product_alert_price", "layout_product_market_monitor", "layout_frequency_setting"}, new int[]{3, 4, 5, 6}, new int[]{R.layout.layout_product_details, R.layout.layout_product_alert_price, R.layout.layout_product_market_monitor, R.layout.layout_frequency_setting});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layout_alert_type, 7);
        sViewsWithIds.put(R.id.tv_price_type, 8);
        sViewsWithIds.put(R.id.tv_market_monitor_type, 9);
        sViewsWithIds.put(R.id.layout_set_alert, 10);
        sViewsWithIds.put(R.id.tv_set_alert, 11);
        sViewsWithIds.put(R.id.btn_loading, 12);
        sViewsWithIds.put(R.id.layout_socket_net, 13);
    }

    public ActivityAddAlertLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    // The layout's views are mapped once and handed to the base binding.
    private ActivityAddAlertLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 6 are cast to their included binding types. Slot 13 is a ViewStub and gets a
        // proxy.
        super(bindingComponent, root, (LottieAnimationView) bindings[12], (LayoutFrequencySettingBinding) bindings[6], (BackWhiteHeadLayoutBinding) bindings[2], (LayoutProductMarketMonitorBinding) bindings[5], (LayoutProductAlertPriceBinding) bindings[4], (LayoutProductDetailsBinding) bindings[3], (MyRelativeLayout) bindings[10], new ViewStubProxy((ViewStub) bindings[13]), (MyTextView) bindings[9], (MyTextView) bindings[8], (MyTextView) bindings[11]);
        this.mDirtyFlags = -1L;
        // This makes this binding the container of each included binding.
        setContainedBinding(this.frequencyLayout);
        setContainedBinding(this.titleBar);
        setContainedBinding(this.monitorLayout);
        setContainedBinding(this.viewAddAlert);
        setContainedBinding(this.productInfo);
        this.loadingStub.setContainingBinding(this);
        ((MyRelativeLayout) bindings[0]).setTag(null);
        ((MyLinearLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The included bindings run in a fixed order. The stub's binding runs last, and only once
        // the stub is inflated.
        executeBindingsOn(this.titleBar);
        executeBindingsOn(this.productInfo);
        executeBindingsOn(this.viewAddAlert);
        executeBindingsOn(this.monitorLayout);
        executeBindingsOn(this.frequencyLayout);
        ViewStubProxy viewStubProxy = this.loadingStub;
        ViewDataBinding binding = viewStubProxy.getBinding();
        if (binding != null) {
            executeBindingsOn(binding);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released. A pending included binding counts as pending here,
        // but the stub's binding is not consulted.
        if (this.titleBar.hasPendingBindings() || this.productInfo.hasPendingBindings() || this.viewAddAlert.hasPendingBindings() || this.monitorLayout.hasPendingBindings() || this.frequencyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is 1 << 5, and any nonzero value reports pending. The included bindings are
            // invalidated as well, so the whole tree rebinds.
            this.mDirtyFlags = 32;
        }
        this.titleBar.invalidateAll();
        this.productInfo.invalidateAll();
        this.viewAddAlert.invalidateAll();
        this.monitorLayout.invalidateAll();
        this.frequencyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Builds the binding for a layout whose root holds one included header and whose second container
 * holds four more included layouts, plus a ViewStub. mapBindings fills 14 slots: includedLayouts
 * supplies the nested bindings and viewIds the plain views. The private constructor types those
 * slots, registers each nested binding as a child and links the stub. invalidateAll(),
 * hasPendingBindings() and executeBindings() each fan out to all five children. Marking this
 * binding dirty therefore marks them too, and one rebind runs all five, plus the stub's binding
 * once it is inflated.
 */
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

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    static {
        // The size 14 matches the slot count passed to mapBindings. setIncludes(0, ...) says the
        // view in slot 0 contains the include named back_white_head_layout, which is bound into
        // slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        includedLayouts.setIncludes(0,
                new String[]{"back_white_head_layout"},
                new int[]{2}, new int[]{R.layout.back_white_head_layout});
        // The container in slot 1 holds four includes, bound into slots 3, 4, 5 and 6 in the order
        // of the name array.
        includedLayouts.setIncludes(1,
                new String[]{"layout_product_details", "layout_product_alert_price", "layout_product_market_monitor", "layout_frequency_setting"},
                new int[]{3, 4, 5, 6}, new int[]{R.layout.layout_product_details, R.layout.layout_product_alert_price, R.layout.layout_product_market_monitor, R.layout.layout_frequency_setting});
        // Views found by id fill slots 7 to 13. Slots 0 to 6 already hold the two containers and
        // the five includes, so no value here may reuse them.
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
        // The 14 here, the IncludedLayouts size and the highest slot plus one (13 + 1) must all
        // agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIds));
    }

    private ActivityAddAlertLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // mapBindings delivers slots 2 to 6 as binding objects built from the includes rather than
        // as views. Slot 13 must be a ViewStub.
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
        // setContainedBinding ties each child to this binding, so a rebind the child requests is
        // routed here. The null checks guard only this registration: invalidateAll() and
        // hasPendingBindings() call the children unchecked, so each include must be present in the
        // layout.
        if (this.frequencySetting != null) {
            setContainedBinding(this.frequencySetting);
        }
        if (this.backHead != null) {
            setContainedBinding(this.backHead);
        }
        if (this.marketMonitor != null) {
            setContainedBinding(this.marketMonitor);
        }
        if (this.alertPrice != null) {
            setContainedBinding(this.alertPrice);
        }
        if (this.productDetails != null) {
            setContainedBinding(this.productDetails);
        }
        // Makes the binding created when the stub inflates reachable through
        // stubProxy.getBinding().
        stubProxy.setContainingBinding(this);
        ((MyRelativeLayout) bindings[0]).setTag(null);
        ((MyLinearLayout) bindings[1]).setTag(null);
        // Stores this binding on the root's tag for DataBindingUtil.getBinding(root).
        setRootTag(root);
        // Runs after the child links above, because invalidateAll() calls invalidateAll() on every child binding.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Own flags are cleared under the lock first, so an invalidation that arrives while
            // the children run is kept for the next pass.
            dirtyFlags = 0L;
        }
        // Children are visited in the same order in executeBindings(), hasPendingBindings() and invalidateAll(): header, details, alert
        // price, market monitor, frequency.
        executeBindingsOn(this.backHead);
        executeBindingsOn(this.productDetails);
        executeBindingsOn(this.alertPrice);
        executeBindingsOn(this.marketMonitor);
        executeBindingsOn(this.frequencySetting);
        // Stays null until the stub is inflated, and in that case nothing more runs.
        ViewDataBinding binding = this.stubProxy.getBinding();
        if (binding != null)
        {
            executeBindingsOn(binding);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first. The children are then asked in turn, and
            // the first one with pending work ends the check. The stub's binding is not consulted
            // here, though executeBindings() runs it.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.backHead.hasPendingBindings()) {
            return true;
        }
        if (this.productDetails.hasPendingBindings()) {
            return true;
        }
        if (this.alertPrice.hasPendingBindings()) {
            return true;
        }
        if (this.marketMonitor.hasPendingBindings()) {
            return true;
        }
        if (this.frequencySetting.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this) {
            // 32L is 1 << 5. Each child's invalidateAll() then runs before requestRebind().
            dirtyFlags = 32L;
        }
        this.backHead.invalidateAll();
        this.productDetails.invalidateAll();
        this.alertPrice.invalidateAll();
        this.marketMonitor.invalidateAll();
        this.frequencySetting.invalidateAll();
        // Comes after the five child calls, so every child is already marked dirty when the rebind
        // is requested.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind of this binding.
        return false;
    }
}

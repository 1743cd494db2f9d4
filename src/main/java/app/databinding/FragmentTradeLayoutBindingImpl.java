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
import com.gallazo.app.home.chart.CFDTradeKChartFrameLayout;
import com.gallazo.app.tool.PercentView;
import com.gallazo.baselib.view.chart.CFDChartLoadingView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

public final class FragmentTradeLayoutBindingImpl extends FragmentTradeLayoutBinding {

    /**
     * 103 ids take slots 1 to 103. With the root at slot 0, mapBindings needs an array of 104.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Ten of these ids name ViewStubs: slots 2, 17, 62, 63 and 90 to 95. Those slots are
        // wrapped in ViewStubProxy below rather than cast to views.
        sparseIntArray.put(R.id.kchart_fragment_layout, 1);
        sViewsWithIds.put(R.id.layout_kyc, 2);
        sViewsWithIds.put(R.id.view_chart_loading, 3);
        sViewsWithIds.put(R.id.layout_product_area, 4);
        sViewsWithIds.put(R.id.view_product_icon, 5);
        sViewsWithIds.put(R.id.view_product_name, 6);
        sViewsWithIds.put(R.id.view_product_interest_rate, 7);
        sViewsWithIds.put(R.id.tv_flash, 8);
        sViewsWithIds.put(R.id.view_pruduct_down_icon, 9);
        sViewsWithIds.put(R.id.view_account_name, 10);
        sViewsWithIds.put(R.id.view_amount, 11);
        sViewsWithIds.put(R.id.view_account_area, 12);
        sViewsWithIds.put(R.id.view_account_switch, 13);
        sViewsWithIds.put(R.id.tv_account_area_bg, 14);
        sViewsWithIds.put(R.id.img_account_area, 15);
        sViewsWithIds.put(R.id.view_account_state_text, 16);
        sViewsWithIds.put(R.id.kyc_view_stub, 17);
        sViewsWithIds.put(R.id.view_shadow, 18);
        sViewsWithIds.put(R.id.view_percent, 19);
        sViewsWithIds.put(R.id.img_icon, 20);
        sViewsWithIds.put(R.id.layout_bottom, 21);
        sViewsWithIds.put(R.id.tv_ex_profit_title, 22);
        sViewsWithIds.put(R.id.tv_ex_profit_value, 23);
        sViewsWithIds.put(R.id.view_profit_loading, 24);
        sViewsWithIds.put(R.id.view_input_bg, 25);
        sViewsWithIds.put(R.id.view_input_root, 26);
        sViewsWithIds.put(R.id.view_delete, 27);
        sViewsWithIds.put(R.id.view_add, 28);
        sViewsWithIds.put(R.id.iv_remove, 29);
        sViewsWithIds.put(R.id.iv_add, 30);
        sViewsWithIds.put(R.id.layout_invest, 31);
        sViewsWithIds.put(R.id.layout_input_amount, 32);
        sViewsWithIds.put(R.id.tv_currency_unit, 33);
        sViewsWithIds.put(R.id.view_input, 34);
        sViewsWithIds.put(R.id.layout_invest_loading, 35);
        sViewsWithIds.put(R.id.view_input_loading, 36);
        sViewsWithIds.put(R.id.view_center, 37);
        sViewsWithIds.put(R.id.view_time_input_bg, 38);
        sViewsWithIds.put(R.id.view_time_input_root, 39);
        sViewsWithIds.put(R.id.view_time_delete, 40);
        sViewsWithIds.put(R.id.view_time_add, 41);
        sViewsWithIds.put(R.id.iv_time_remove, 42);
        sViewsWithIds.put(R.id.iv_time_add, 43);
        sViewsWithIds.put(R.id.layout_time_limit, 44);
        sViewsWithIds.put(R.id.tv_expiration_time_title, 45);
        sViewsWithIds.put(R.id.view_time_input, 46);
        sViewsWithIds.put(R.id.layout_open_button_loading, 47);
        sViewsWithIds.put(R.id.view_openbutton_loading, 48);
        sViewsWithIds.put(R.id.view_arrow_up, 49);
        sViewsWithIds.put(R.id.view_arrow_down, 50);
        sViewsWithIds.put(R.id.view_red_img, 51);
        sViewsWithIds.put(R.id.view_put_animal, 52);
        sViewsWithIds.put(R.id.layout_high_loading, 53);
        sViewsWithIds.put(R.id.view_red_loading, 54);
        sViewsWithIds.put(R.id.view_blue_bili, 55);
        sViewsWithIds.put(R.id.view_blue_bili_img, 56);
        sViewsWithIds.put(R.id.view_call_animal, 57);
        sViewsWithIds.put(R.id.layout_lower_loading, 58);
        sViewsWithIds.put(R.id.view_blue_loading, 59);
        sViewsWithIds.put(R.id.layout_date, 60);
        sViewsWithIds.put(R.id.tv_current_time, 61);
        sViewsWithIds.put(R.id.confirm_view, 62);
        sViewsWithIds.put(R.id.view_product_close_week_stub, 63);
        sViewsWithIds.put(R.id.layout_chart_line_type, 64);
        sViewsWithIds.put(R.id.layout_chart_line, 65);
        sViewsWithIds.put(R.id.tv_chart_line, 66);
        sViewsWithIds.put(R.id.vv_chart_line, 67);
        sViewsWithIds.put(R.id.layout_chart_candle, 68);
        sViewsWithIds.put(R.id.tv_chart_candle, 69);
        sViewsWithIds.put(R.id.vv_chart_candle, 70);
        sViewsWithIds.put(R.id.layout_chart_bars, 71);
        sViewsWithIds.put(R.id.tv_chart_bars, 72);
        sViewsWithIds.put(R.id.vv_chart_bars, 73);
        sViewsWithIds.put(R.id.layout_chart_ha, 74);
        sViewsWithIds.put(R.id.tv_chart_ha, 75);
        sViewsWithIds.put(R.id.vv_chart_ha, 76);
        sViewsWithIds.put(R.id.layout_chart_time, 77);
        sViewsWithIds.put(R.id.layout_30_min, 78);
        sViewsWithIds.put(R.id.tv_30_min, 79);
        sViewsWithIds.put(R.id.vv_30_min, 80);
        sViewsWithIds.put(R.id.layout_15_min, 81);
        sViewsWithIds.put(R.id.tv_15_min, 82);
        sViewsWithIds.put(R.id.vv_15_min, 83);
        sViewsWithIds.put(R.id.layout_5_min, 84);
        sViewsWithIds.put(R.id.tv_5_min, 85);
        sViewsWithIds.put(R.id.vv_5_min, 86);
        sViewsWithIds.put(R.id.layout_1_3_min, 87);
        sViewsWithIds.put(R.id.tv_1_3_min, 88);
        sViewsWithIds.put(R.id.vv_1_3_min, 89);
        sViewsWithIds.put(R.id.view_product_close_stub, 90);
        sViewsWithIds.put(R.id.view_reconnect_stub, 91);
        sViewsWithIds.put(R.id.view_product_list, 92);
        sViewsWithIds.put(R.id.layout_options_account_select, 93);
        sViewsWithIds.put(R.id.layout_socket_net, 94);
        sViewsWithIds.put(R.id.view_complete_kyc, 95);
        sViewsWithIds.put(R.id.vv_translate_bg, 96);
        sViewsWithIds.put(R.id.layout_trade_content, 97);
        sViewsWithIds.put(R.id.layout_header_left, 98);
        sViewsWithIds.put(R.id.layout_header_right, 99);
        sViewsWithIds.put(R.id.tv_trade_tip, 100);
        sViewsWithIds.put(R.id.tv_amount_hint, 101);
        sViewsWithIds.put(R.id.tv_time_hint, 102);
        sViewsWithIds.put(R.id.tv_profit_hint, 103);
    }

    public FragmentTradeLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 104, null, sViewsWithIds));
    }

    // The layout's views are mapped once and handed to the base binding.
    private FragmentTradeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. Each cast must match the
        // view type at its slot, or construction throws ClassCastException. Each stub slot gets
        // its own new ViewStubProxy.
        super(bindingComponent, root, new ViewStubProxy((ViewStub) bindings[62]), (MyImageView) bindings[20], (MyImageView) bindings[30], (MyImageView) bindings[29], (MyImageView) bindings[43], (MyImageView) bindings[42], (CFDTradeKChartFrameLayout) bindings[1], new ViewStubProxy((ViewStub) bindings[17]), (MyLinearLayout) bindings[87], (MyLinearLayout) bindings[81], (MyLinearLayout) bindings[78], (MyLinearLayout) bindings[84], (MyConstraintLayout) bindings[21], (MyLinearLayout) bindings[71], (MyLinearLayout) bindings[68], (MyLinearLayout) bindings[74], (MyLinearLayout) bindings[65], (MyLinearLayout) bindings[64], (MyLinearLayout) bindings[77], (MyLinearLayout) bindings[53], (MyLinearLayout) bindings[31], (MyLinearLayout) bindings[35], new ViewStubProxy((ViewStub) bindings[2]), (MyLinearLayout) bindings[58], (MyLinearLayout) bindings[47], new ViewStubProxy((ViewStub) bindings[93]), (MyConstraintLayout) bindings[4], new ViewStubProxy((ViewStub) bindings[94]), (MyLinearLayout) bindings[44], (MyTextView) bindings[88], (MyTextView) bindings[82], (MyTextView) bindings[79], (MyTextView) bindings[85], (MyTextView) bindings[72], (MyTextView) bindings[69], (MyTextView) bindings[75], (MyTextView) bindings[66], (MyTextView) bindings[33], (MyTextView) bindings[61], (MyTextView) bindings[23], (MyTextView) bindings[8], (MyView) bindings[12], (MyTextView) bindings[10], (MyTextView) bindings[16], (MyView) bindings[13], (MyView) bindings[28], (MyTextView) bindings[11], (MyView) bindings[50], (MyView) bindings[49], (MyTextView) bindings[59], (LottieAnimationView) bindings[57], (CFDChartLoadingView) bindings[3], new ViewStubProxy((ViewStub) bindings[95]), (MyView) bindings[27], (MyTextView) bindings[34], (MyView) bindings[25], (MyView) bindings[36], (MyTextView) bindings[48], (PercentView) bindings[19], new ViewStubProxy((ViewStub) bindings[90]), new ViewStubProxy((ViewStub) bindings[63]), (MyImageView) bindings[5], (MyTextView) bindings[7], new ViewStubProxy((ViewStub) bindings[92]), (MyTextView) bindings[6], (MyView) bindings[24], (LottieAnimationView) bindings[52], new ViewStubProxy((ViewStub) bindings[91]), (MyTextView) bindings[54], (MyView) bindings[41], (MyView) bindings[40], (MyTextView) bindings[46], (MyView) bindings[89], (MyView) bindings[83], (MyView) bindings[80], (MyView) bindings[86], (MyView) bindings[73], (MyView) bindings[70], (MyView) bindings[76], (MyView) bindings[67], (MyView) bindings[96], (MyLinearLayout) bindings[97], (MyLinearLayout) bindings[98], (MyLinearLayout) bindings[99], (MyTextView) bindings[100], (MyTextView) bindings[101], (MyTextView) bindings[102], (MyTextView) bindings[103]);
        // This value is overwritten by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        // Every proxy is given this binding as its container before any stub can be inflated. That
        // way an inflated layout is bound with this binding's component.
        this.overlayStub.setContainingBinding(this);
        this.kycDialogStub.setContainingBinding(this);
        this.stubT.setContainingBinding(this);
        this.accountStub.setContainingBinding(this);
        this.stubY.setContainingBinding(this);
        ((MyConstraintLayout) bindings[0]).setTag(null);
        this.tradeFloatStub.setContainingBinding(this);
        this.closedStub.setContainingBinding(this);
        this.limitPeriodStub.setContainingBinding(this);
        this.productListStub.setContainingBinding(this);
        this.stubM.setContainingBinding(this);
        // This keyed tag lets the binding be found again from its root view. It is separate from
        // the plain tag cleared above.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // The flags are cleared under the lock before the stub bindings run. An invalidateAll
        // arriving during that pass therefore marks this binding dirty again instead of being
        // lost.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // getBinding returns null until the stub is inflated. Only inflated stubs are executed
        // along with this binding, and each one is checked on its own.
        ViewDataBinding confirmViewBinding = this.overlayStub.getBinding();
        if (confirmViewBinding != null) {
            executeBindingsOn(confirmViewBinding);
        }
        ViewDataBinding kycViewStubBinding = this.kycDialogStub.getBinding();
        if (kycViewStubBinding != null) {
            executeBindingsOn(kycViewStubBinding);
        }
        ViewDataBinding layoutKycBinding = this.stubT.getBinding();
        if (layoutKycBinding != null) {
            executeBindingsOn(layoutKycBinding);
        }
        ViewDataBinding layoutOptionsAccountSelectBinding = this.accountStub.getBinding();
        if (layoutOptionsAccountSelectBinding != null) {
            executeBindingsOn(layoutOptionsAccountSelectBinding);
        }
        ViewDataBinding layoutSocketNetBinding = this.stubY.getBinding();
        if (layoutSocketNetBinding != null) {
            executeBindingsOn(layoutSocketNetBinding);
        }
        ViewDataBinding viewCompleteKycBinding = this.tradeFloatStub.getBinding();
        if (viewCompleteKycBinding != null) {
            executeBindingsOn(viewCompleteKycBinding);
        }
        ViewDataBinding viewProductCloseStubBinding = this.closedStub.getBinding();
        if (viewProductCloseStubBinding != null) {
            executeBindingsOn(viewProductCloseStubBinding);
        }
        ViewDataBinding viewProductCloseWeekStubBinding = this.limitPeriodStub.getBinding();
        if (viewProductCloseWeekStubBinding != null) {
            executeBindingsOn(viewProductCloseWeekStubBinding);
        }
        ViewDataBinding viewProductListBinding = this.productListStub.getBinding();
        if (viewProductListBinding != null) {
            executeBindingsOn(viewProductListBinding);
        }
        ViewDataBinding viewReconnectStubBinding = this.stubM.getBinding();
        if (viewReconnectStubBinding != null) {
            executeBindingsOn(viewReconnectStubBinding);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flag is read here. The stub bindings are not consulted.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // A nonzero value means pending work, and requestRebind schedules executeBindings. The
            // stub bindings are not invalidated from here.
            this.mDirtyFlags = 1;
        }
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

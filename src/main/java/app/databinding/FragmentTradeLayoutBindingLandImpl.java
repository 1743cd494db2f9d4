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

/**
 * Binding with no variables of its own: running it only clears its flag and runs the bindings of
 * whichever view stubs have been inflated.
 */
public final class FragmentTradeLayoutBindingLandImpl extends FragmentTradeLayoutBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings returns. Slots run from 1 to 103
   * and slot 0 is the root. A new id needs a slot below the count passed to mapBindings, because
   * that count sizes the array.
   */
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  /**
   * Starts with all bits set, and the constructor's invalidateAll then sets it to 1. Any non-zero
   * value means a bind is pending.
   */
  public long dirtyFlags = -1L;

  static {
    VIEW_ID_MAP.put(R.id.kchart_fragment_layout, 1);
    VIEW_ID_MAP.put(R.id.layout_kyc, 2);
    VIEW_ID_MAP.put(R.id.view_chart_loading, 3);
    VIEW_ID_MAP.put(R.id.layout_product_area, 4);
    VIEW_ID_MAP.put(R.id.view_product_icon, 5);
    VIEW_ID_MAP.put(R.id.view_product_name, 6);
    VIEW_ID_MAP.put(R.id.view_product_interest_rate, 7);
    VIEW_ID_MAP.put(R.id.tv_flash, 8);
    VIEW_ID_MAP.put(R.id.view_pruduct_down_icon, 9);
    VIEW_ID_MAP.put(R.id.view_account_name, 10);
    VIEW_ID_MAP.put(R.id.view_amount, 11);
    VIEW_ID_MAP.put(R.id.view_account_area, 12);
    VIEW_ID_MAP.put(R.id.view_account_switch, 13);
    VIEW_ID_MAP.put(R.id.tv_account_area_bg, 14);
    VIEW_ID_MAP.put(R.id.img_account_area, 15);
    VIEW_ID_MAP.put(R.id.view_account_state_text, 16);
    VIEW_ID_MAP.put(R.id.kyc_view_stub, 17);
    VIEW_ID_MAP.put(R.id.view_shadow, 18);
    VIEW_ID_MAP.put(R.id.view_percent, 19);
    VIEW_ID_MAP.put(R.id.img_icon, 20);
    VIEW_ID_MAP.put(R.id.layout_bottom, 21);
    VIEW_ID_MAP.put(R.id.tv_ex_profit_title, 22);
    VIEW_ID_MAP.put(R.id.tv_ex_profit_value, 23);
    VIEW_ID_MAP.put(R.id.view_profit_loading, 24);
    VIEW_ID_MAP.put(R.id.view_input_bg, 25);
    VIEW_ID_MAP.put(R.id.view_input_root, 26);
    VIEW_ID_MAP.put(R.id.view_delete, 27);
    VIEW_ID_MAP.put(R.id.view_add, 28);
    VIEW_ID_MAP.put(R.id.iv_remove, 29);
    VIEW_ID_MAP.put(R.id.iv_add, 30);
    VIEW_ID_MAP.put(R.id.layout_invest, 31);
    VIEW_ID_MAP.put(R.id.layout_input_amount, 32);
    VIEW_ID_MAP.put(R.id.tv_currency_unit, 33);
    VIEW_ID_MAP.put(R.id.view_input, 34);
    VIEW_ID_MAP.put(R.id.layout_invest_loading, 35);
    VIEW_ID_MAP.put(R.id.view_input_loading, 36);
    VIEW_ID_MAP.put(R.id.view_center, 37);
    VIEW_ID_MAP.put(R.id.view_time_input_bg, 38);
    VIEW_ID_MAP.put(R.id.view_time_input_root, 39);
    VIEW_ID_MAP.put(R.id.view_time_delete, 40);
    VIEW_ID_MAP.put(R.id.view_time_add, 41);
    VIEW_ID_MAP.put(R.id.iv_time_remove, 42);
    VIEW_ID_MAP.put(R.id.iv_time_add, 43);
    VIEW_ID_MAP.put(R.id.layout_time_limit, 44);
    VIEW_ID_MAP.put(R.id.tv_expiration_time_title, 45);
    VIEW_ID_MAP.put(R.id.view_time_input, 46);
    VIEW_ID_MAP.put(R.id.layout_open_button_loading, 47);
    VIEW_ID_MAP.put(R.id.view_openbutton_loading, 48);
    VIEW_ID_MAP.put(R.id.view_arrow_up, 49);
    VIEW_ID_MAP.put(R.id.view_arrow_down, 50);
    VIEW_ID_MAP.put(R.id.view_red_img, 51);
    VIEW_ID_MAP.put(R.id.view_put_animal, 52);
    VIEW_ID_MAP.put(R.id.layout_high_loading, 53);
    VIEW_ID_MAP.put(R.id.view_red_loading, 54);
    VIEW_ID_MAP.put(R.id.view_blue_bili, 55);
    VIEW_ID_MAP.put(R.id.view_blue_bili_img, 56);
    VIEW_ID_MAP.put(R.id.view_call_animal, 57);
    VIEW_ID_MAP.put(R.id.layout_lower_loading, 58);
    VIEW_ID_MAP.put(R.id.view_blue_loading, 59);
    VIEW_ID_MAP.put(R.id.layout_date, 60);
    VIEW_ID_MAP.put(R.id.tv_current_time, 61);
    VIEW_ID_MAP.put(R.id.confirm_view, 62);
    VIEW_ID_MAP.put(R.id.view_product_close_week_stub, 63);
    VIEW_ID_MAP.put(R.id.layout_chart_line_type, 64);
    VIEW_ID_MAP.put(R.id.layout_chart_line, 65);
    VIEW_ID_MAP.put(R.id.tv_chart_line, 66);
    VIEW_ID_MAP.put(R.id.vv_chart_line, 67);
    VIEW_ID_MAP.put(R.id.layout_chart_candle, 68);
    VIEW_ID_MAP.put(R.id.tv_chart_candle, 69);
    VIEW_ID_MAP.put(R.id.vv_chart_candle, 70);
    VIEW_ID_MAP.put(R.id.layout_chart_bars, 71);
    VIEW_ID_MAP.put(R.id.tv_chart_bars, 72);
    VIEW_ID_MAP.put(R.id.vv_chart_bars, 73);
    VIEW_ID_MAP.put(R.id.layout_chart_ha, 74);
    VIEW_ID_MAP.put(R.id.tv_chart_ha, 75);
    VIEW_ID_MAP.put(R.id.vv_chart_ha, 76);
    VIEW_ID_MAP.put(R.id.layout_chart_time, 77);
    VIEW_ID_MAP.put(R.id.layout_30_min, 78);
    VIEW_ID_MAP.put(R.id.tv_30_min, 79);
    VIEW_ID_MAP.put(R.id.vv_30_min, 80);
    VIEW_ID_MAP.put(R.id.layout_15_min, 81);
    VIEW_ID_MAP.put(R.id.tv_15_min, 82);
    VIEW_ID_MAP.put(R.id.vv_15_min, 83);
    VIEW_ID_MAP.put(R.id.layout_5_min, 84);
    VIEW_ID_MAP.put(R.id.tv_5_min, 85);
    VIEW_ID_MAP.put(R.id.vv_5_min, 86);
    VIEW_ID_MAP.put(R.id.layout_1_3_min, 87);
    VIEW_ID_MAP.put(R.id.tv_1_3_min, 88);
    VIEW_ID_MAP.put(R.id.vv_1_3_min, 89);
    VIEW_ID_MAP.put(R.id.view_product_close_stub, 90);
    VIEW_ID_MAP.put(R.id.view_reconnect_stub, 91);
    VIEW_ID_MAP.put(R.id.view_product_list, 92);
    VIEW_ID_MAP.put(R.id.layout_options_account_select, 93);
    VIEW_ID_MAP.put(R.id.layout_socket_net, 94);
    VIEW_ID_MAP.put(R.id.view_complete_kyc, 95);
    VIEW_ID_MAP.put(R.id.vv_translate_bg, 96);
    VIEW_ID_MAP.put(R.id.layout_trade_content, 97);
    VIEW_ID_MAP.put(R.id.layout_header_left, 98);
    VIEW_ID_MAP.put(R.id.layout_header_right, 99);
    VIEW_ID_MAP.put(R.id.tv_trade_tip, 100);
    VIEW_ID_MAP.put(R.id.tv_amount_hint, 101);
    VIEW_ID_MAP.put(R.id.tv_time_hint, 102);
    VIEW_ID_MAP.put(R.id.tv_profit_hint, 103);
  }

  public FragmentTradeLayoutBindingLandImpl(DataBindingComponent component,
      @NonNull View root) {
    // 97 slots is one for the root plus 96 mapped views. There are no include layouts, hence null.
    this(component, root, ViewDataBinding.mapBindings(component, root, 104, null, VIEW_ID_MAP));
  }

  // Views are taken by their index in VIEW_ID_MAP; index 0 is the root layout.
  private FragmentTradeLayoutBindingLandImpl(DataBindingComponent component, View root, Object[] bindings) {
    // Arguments must follow the superclass constructor's order exactly. Each cast states the view
    // type in the layout, so a mismatch throws ClassCastException here. ViewStub slots are wrapped
    // in ViewStubProxy so they can be inflated later.
    super(component, root,
        new ViewStubProxy((ViewStub) bindings[62]),
        (MyImageView) bindings[20],
        (MyImageView) bindings[30],
        (MyImageView) bindings[29],
        (MyImageView) bindings[43],
        (MyImageView) bindings[42],
        (CFDTradeKChartFrameLayout) bindings[1],
        new ViewStubProxy((ViewStub) bindings[17]),
        (MyLinearLayout) bindings[87],
        (MyLinearLayout) bindings[81],
        (MyLinearLayout) bindings[78],
        (MyLinearLayout) bindings[84],
        (MyConstraintLayout) bindings[21],
        (MyLinearLayout) bindings[71],
        (MyLinearLayout) bindings[68],
        (MyLinearLayout) bindings[74],
        (MyLinearLayout) bindings[65],
        (MyLinearLayout) bindings[64],
        (MyLinearLayout) bindings[77],
        (MyLinearLayout) bindings[53],
        (MyLinearLayout) bindings[31],
        (MyLinearLayout) bindings[35],
        new ViewStubProxy((ViewStub) bindings[2]),
        (MyLinearLayout) bindings[58],
        (MyLinearLayout) bindings[47],
        new ViewStubProxy((ViewStub) bindings[93]),
        (MyConstraintLayout) bindings[4],
        new ViewStubProxy((ViewStub) bindings[94]),
        (MyLinearLayout) bindings[44],
        (MyTextView) bindings[88],
        (MyTextView) bindings[82],
        (MyTextView) bindings[79],
        (MyTextView) bindings[85],
        (MyTextView) bindings[72],
        (MyTextView) bindings[69],
        (MyTextView) bindings[75],
        (MyTextView) bindings[66],
        (MyTextView) bindings[33],
        (MyTextView) bindings[61],
        (MyTextView) bindings[23],
        (MyTextView) bindings[8],
        (MyView) bindings[12],
        (MyTextView) bindings[10],
        (MyTextView) bindings[16],
        (MyView) bindings[13],
        (MyView) bindings[28],
        (MyTextView) bindings[11],
        (MyView) bindings[50],
        (MyView) bindings[49],
        (MyTextView) bindings[59],
        (LottieAnimationView) bindings[57],
        (CFDChartLoadingView) bindings[3],
        new ViewStubProxy((ViewStub) bindings[95]),
        (MyView) bindings[27],
        (MyTextView) bindings[34],
        (MyView) bindings[25],
        (MyView) bindings[36],
        (MyTextView) bindings[48],
        (PercentView) bindings[19],
        new ViewStubProxy((ViewStub) bindings[90]),
        new ViewStubProxy((ViewStub) bindings[63]),
        (MyImageView) bindings[5],
        (MyTextView) bindings[7],
        new ViewStubProxy((ViewStub) bindings[92]),
        (MyTextView) bindings[6],
        (MyView) bindings[24],
        (LottieAnimationView) bindings[52],
        new ViewStubProxy((ViewStub) bindings[91]),
        (MyTextView) bindings[54],
        (MyView) bindings[41],
        (MyView) bindings[40],
        (MyTextView) bindings[46],
        (MyView) bindings[89],
        (MyView) bindings[83],
        (MyView) bindings[80],
        (MyView) bindings[86],
        (MyView) bindings[73],
        (MyView) bindings[70],
        (MyView) bindings[76],
        (MyView) bindings[67],
        (MyView) bindings[96], (MyLinearLayout) bindings[97], (MyLinearLayout) bindings[98], (MyLinearLayout) bindings[99], (MyTextView) bindings[100], (MyTextView) bindings[101], (MyTextView) bindings[102], (MyTextView) bindings[103]);
    // Each proxy needs this binding set before its stub inflates, because it builds the inflated
    // layout's binding with this binding's component.
    overlayStub.setContainingBinding(this);
    kycDialogStub.setContainingBinding(this);
    stubT.setContainingBinding(this);
    accountStub.setContainingBinding(this);
    stubY.setContainingBinding(this);
    ((MyConstraintLayout) bindings[0]).setTag(null);
    tradeFloatStub.setContainingBinding(this);
    closedStub.setContainingBinding(this);
    limitPeriodStub.setContainingBinding(this);
    productListStub.setContainingBinding(this);
    stubM.setContainingBinding(this);
    // Lets DataBindingUtil.getBinding(root) return this instance.
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty and schedules the first bind.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Flags are cleared under the lock before the stubs run. An invalidateAll that arrives during
    // this pass sets them again, so it is not lost.
    synchronized (this) {
      dirtyFlags = 0L;
    }
    // Run pending bindings of the stubs that have been inflated.
    if (overlayStub.getBinding() != null) {
      // mViewDataBinding stays null until its stub is inflated.
      overlayStub.getBinding().executePendingBindings();
    }
    if (kycDialogStub.getBinding() != null) {
      kycDialogStub.getBinding().executePendingBindings();
    }
    if (stubT.getBinding() != null) {
      stubT.getBinding().executePendingBindings();
    }
    if (accountStub.getBinding() != null) {
      accountStub.getBinding().executePendingBindings();
    }
    if (stubY.getBinding() != null) {
      stubY.getBinding().executePendingBindings();
    }
    if (tradeFloatStub.getBinding() != null) {
      tradeFloatStub.getBinding().executePendingBindings();
    }
    if (closedStub.getBinding() != null) {
      closedStub.getBinding().executePendingBindings();
    }
    if (limitPeriodStub.getBinding() != null) {
      limitPeriodStub.getBinding().executePendingBindings();
    }
    if (productListStub.getBinding() != null) {
      productListStub.getBinding().executePendingBindings();
    }
    if (stubM.getBinding() != null) {
      stubM.getBinding().executePendingBindings();
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    // Only this binding's own flag is read. Pending work in inflated stub bindings does not make
    // this return true.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Any non-zero value counts as pending, so 1 is enough.
      dirtyFlags = 1L;
    }
    // Defers executeBindings to a later frame instead of running it here.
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

package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.app.home.chart.CFDKChartFrameLayout;
import com.gallazo.baselib.view.chart.CFDChartLoadingView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;
import com.gallazo.trade.view.TimeRootView;

/**
 * Binding with five ViewStub-backed wrappers; its e() also calls f() on each wrapper's b once that
 * b is non-null.
 */
public final class FragmentTradeChartLayoutBindingImpl extends FragmentTradeChartLayoutBinding{
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the array given to the private constructor. Slot 0 is
    // absent here and is read on its own.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_account, 1);
    sViewsWithIds.put(R.id.layout_broadcast, 2);
    sViewsWithIds.put(R.id.view_white_bg, 3);
    sViewsWithIds.put(R.id.layout_product_area, 4);
    sViewsWithIds.put(R.id.view_product_name, 5);
    sViewsWithIds.put(R.id.view_product_icon, 6);
    sViewsWithIds.put(R.id.view_product_down_icon, 7);
    sViewsWithIds.put(R.id.view_product_interest_rate, 8);
    sViewsWithIds.put(R.id.iv_alerts, 9);
    sViewsWithIds.put(R.id.tv_rules, 10);
    sViewsWithIds.put(R.id.kchart_frame_layout, 11);
    sViewsWithIds.put(R.id.chart_loading, 12);
    sViewsWithIds.put(R.id.layout_kyc, 13);
    sViewsWithIds.put(R.id.time_root_view, 14);
    sViewsWithIds.put(R.id.view_sell, 15);
    sViewsWithIds.put(R.id.view_buy, 16);
    sViewsWithIds.put(R.id.tv_sell_des, 17);
    sViewsWithIds.put(R.id.tv_buy_des, 18);
    sViewsWithIds.put(R.id.tv_sell, 19);
    sViewsWithIds.put(R.id.tv_sell_price, 20);
    sViewsWithIds.put(R.id.iv_sell, 21);
    sViewsWithIds.put(R.id.tv_buy, 22);
    sViewsWithIds.put(R.id.tv_buy_price, 23);
    sViewsWithIds.put(R.id.iv_buy, 24);
    sViewsWithIds.put(R.id.tv_current_price, 25);
    sViewsWithIds.put(R.id.tv_profile, 26);
    sViewsWithIds.put(R.id.tv_profile_value, 27);
    sViewsWithIds.put(R.id.tv_min_deal_price, 28);
    sViewsWithIds.put(R.id.tv_open_now, 29);
    sViewsWithIds.put(R.id.tv_closed_now, 30);
    sViewsWithIds.put(R.id.iv_time, 31);
    sViewsWithIds.put(R.id.tv_time_close, 32);
    sViewsWithIds.put(R.id.layout_fav, 33);
    sViewsWithIds.put(R.id.layout_socket_net, 34);
    sViewsWithIds.put(R.id.layout_container, 35);
  }

  public FragmentTradeChartLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 36 is the highest slot in sViewsWithIds, 35, plus one; a lower count would leave
    // later ids with no slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
  }
  private FragmentTradeChartLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (CFDChartLoadingView) bindings[12]
        , (MyImageView) bindings[9]
        , (MyImageView) bindings[31]
        , (CFDKChartFrameLayout) bindings[11]
        , new androidx.databinding.ViewStubProxy((ViewStub) bindings[1])
        , new androidx.databinding.ViewStubProxy((ViewStub) bindings[2])
        , new androidx.databinding.ViewStubProxy((ViewStub) bindings[33])
        , new androidx.databinding.ViewStubProxy((ViewStub) bindings[13])
        , (MyConstraintLayout) bindings[4]
        , new androidx.databinding.ViewStubProxy((ViewStub) bindings[34])
        , (TimeRootView) bindings[14]
        , (MyTextView) bindings[23]
        , (MyTextView) bindings[30]
        , (MyTextView) bindings[25]
        , (MyTextView) bindings[28]
        , (MyTextView) bindings[29]
        , (MyTextView) bindings[26]
        , (MyTextView) bindings[27]
        , (MyTextView) bindings[10]
        , (MyTextView) bindings[20]
        , (MyTextView) bindings[32]
        , (MyView) bindings[16]
        , (MyImageView) bindings[7]
        , (MyImageView) bindings[6]
        , (MyTextView) bindings[8]
        , (MyTextView) bindings[5]
        , (MyView) bindings[15]
        );
    // The wrappers are built inside the super() arguments, where this cannot be used, so their e
    // back links can only be set after super() returns.
    this.tabLeft.setContainingBinding(this);
    this.tabCenter.setContainingBinding(this);
    this.productStub.setContainingBinding(this);
    this.tabRight.setContainingBinding(this);
    this.netLoadingStub.setContainingBinding(this);
    ((MyConstraintLayout) bindings[0]).setTag(null);
    // Stores the binding on the root view under R.id.dataBinding so it can be fetched from that
    // view.
    root.setTag(R.id.dataBinding, this);
    // Kept last so the first dirty mark comes after every field and link above is set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Leaves only bit 0x1 set, replacing the all-ones starting value.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // run pending bindings of the inflated stubs
    if (this.productStub.getBinding() != null) {
        executeBindingsOn(this.productStub.getBinding());
    }
    if (this.netLoadingStub.getBinding() != null) {
        executeBindingsOn(this.netLoadingStub.getBinding());
    }
    if (this.tabLeft.getBinding() != null) {
        executeBindingsOn(this.tabLeft.getBinding());
    }
    if (this.tabRight.getBinding() != null) {
        executeBindingsOn(this.tabRight.getBinding());
    }
    if (this.tabCenter.getBinding() != null) {
        executeBindingsOn(this.tabCenter.getBinding());
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.baselib.view.custom.MyRadioButton;
import com.gallazo.baselib.view.custom.MyRadioGroup;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Views of layout/activity_atm_trade_history_layout that carry an id, in the order the Impl hands them over.
 */
public abstract class ActivityAtmTradeHistoryLayoutBinding extends ViewDataBinding {

  public final MyRelativeLayout layoutDate;

  public final ViewStubProxy viewStub;

  public final BackWhiteHeadLayoutBinding backHead;

  public final MyRadioButton rbAll;

  public final MyRadioButton rbLoss;

  public final MyRadioButton rbProfit;

  public final MyRelativeLayout layoutLoading;

  public final MyRadioGroup rltHeadRadio;

  public final MyTextView tvDate;

  public ActivityAtmTradeHistoryLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyRelativeLayout layoutDate, ViewStubProxy viewStub, BackWhiteHeadLayoutBinding backHead,
      MyRadioButton rbAll, MyRadioButton rbLoss, MyRadioButton rbProfit,
      MyRelativeLayout layoutLoading, MyRadioGroup rltHeadRadio, MyTextView tvDate) {
    super(_bindingComponent, _root, 1);
    this.layoutDate = layoutDate;
    this.viewStub = viewStub;
    this.backHead = backHead;
    this.rbAll = rbAll;
    this.rbLoss = rbLoss;
    this.rbProfit = rbProfit;
    this.layoutLoading = layoutLoading;
    this.rltHeadRadio = rltHeadRadio;
    this.tvDate = tvDate;
  }
}

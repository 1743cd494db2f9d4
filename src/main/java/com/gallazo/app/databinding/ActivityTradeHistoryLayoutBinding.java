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
 * Views of layout/activity_trade_history_layout that carry an id, in the order the Impl hands them over.
 */
public abstract class ActivityTradeHistoryLayoutBinding extends ViewDataBinding {

  public final MyRelativeLayout contentLayout;

  public final ViewStubProxy stubProxy;

  public final BackWhiteHeadLayoutBinding headBinding;

  public final MyRadioButton mendingRadioButton;

  public final MyRelativeLayout orderTypeLayout;

  public final MyRadioGroup radioGroup;

  public final MyTextView symbolText;

  public ActivityTradeHistoryLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyRelativeLayout contentLayout, ViewStubProxy stubProxy,
      BackWhiteHeadLayoutBinding headBinding, MyRadioButton mendingRadioButton,
      MyRelativeLayout orderTypeLayout, MyRadioGroup radioGroup, MyTextView symbolText) {
    super(_bindingComponent, _root, 1);
    this.contentLayout = contentLayout;
    this.stubProxy = stubProxy;
    this.headBinding = headBinding;
    this.mendingRadioButton = mendingRadioButton;
    this.orderTypeLayout = orderTypeLayout;
    this.radioGroup = radioGroup;
    this.symbolText = symbolText;
  }
}

package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.baselib.view.EditFlowHintView;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Views of layout/activity_ima_deposit_info that carry an id, in the order the Impl hands them over.
 */
public abstract class ActivityImaDepositInfoBinding extends ViewDataBinding {

  public final EditFlowHintView flowHintView;

  public final ImaInputView inputView;

  public final MyRelativeLayout formLayout;

  public final BackWhiteHeadLayoutBinding titleBar;

  public final ImaTextView titleText;

  public final MyTextView subtitleText;

  public final ImaTextView actionText;

  public final ViewStubProxy viewStubProxy;

  public final ViewStubProxy viewStubProxySecond;

  public final ImaTextView footerText;

  public ActivityImaDepositInfoBinding(DataBindingComponent _bindingComponent, View _root,
      EditFlowHintView flowHintView, ImaInputView inputView, MyRelativeLayout formLayout,
      BackWhiteHeadLayoutBinding titleBar, ImaTextView titleText, MyTextView subtitleText,
      ImaTextView actionText, ViewStubProxy viewStubProxy, ViewStubProxy viewStubProxySecond,
      ImaTextView footerText) {
    super(_bindingComponent, _root, 1);
    this.flowHintView = flowHintView;
    this.inputView = inputView;
    this.formLayout = formLayout;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
    this.viewStubProxy = viewStubProxy;
    this.viewStubProxySecond = viewStubProxySecond;
    this.footerText = footerText;
  }
}

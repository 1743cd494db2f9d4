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

  public final EditFlowHintView editFlowHintView;

  public final ImaInputView inputView;

  public final MyRelativeLayout relativeLayout;

  public final BackWhiteHeadLayoutBinding headLayoutBinding;

  public final ImaTextView imaTextView;

  public final MyTextView myTextView;

  public final ImaTextView imaTextViewSecond;

  public final ViewStubProxy viewStubProxy;

  public final ViewStubProxy viewStubProxySecond;

  public final ImaTextView imaTextViewThird;

  public ActivityImaDepositInfoBinding(DataBindingComponent _bindingComponent, View _root,
      EditFlowHintView editFlowHintView, ImaInputView inputView, MyRelativeLayout relativeLayout,
      BackWhiteHeadLayoutBinding headLayoutBinding, ImaTextView imaTextView, MyTextView myTextView,
      ImaTextView imaTextViewSecond, ViewStubProxy viewStubProxy, ViewStubProxy viewStubProxySecond,
      ImaTextView imaTextViewThird) {
    super(_bindingComponent, _root, 1);
    this.editFlowHintView = editFlowHintView;
    this.inputView = inputView;
    this.relativeLayout = relativeLayout;
    this.headLayoutBinding = headLayoutBinding;
    this.imaTextView = imaTextView;
    this.myTextView = myTextView;
    this.imaTextViewSecond = imaTextViewSecond;
    this.viewStubProxy = viewStubProxy;
    this.viewStubProxySecond = viewStubProxySecond;
    this.imaTextViewThird = imaTextViewThird;
  }
}

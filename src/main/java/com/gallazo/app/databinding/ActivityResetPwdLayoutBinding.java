package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.ImaInputPasswordView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

/**
 * Views of layout/activity_reset_pwd_layout that carry an id, in the order the Impl hands them over.
 */
public abstract class ActivityResetPwdLayoutBinding extends ViewDataBinding {

  public final MyRelativeLayout relativeLayout;

  public final MyLinearLayout linearLayout;

  public final LottieAnimationView lottieView;

  public final ImaTextView firstTextView;

  public final ImaTextView secondTextView;

  public final ImaTextView thirdTextView;

  public final ImaTextView fourthTextView;

  public final ImaInputPasswordView firstPasswordView;

  public final ImaInputPasswordView secondPasswordView;

  public final BackWhiteHeadLayoutBinding headLayout;

  public ActivityResetPwdLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyRelativeLayout relativeLayout, MyLinearLayout linearLayout, LottieAnimationView lottieView,
      ImaTextView firstTextView, ImaTextView secondTextView, ImaTextView thirdTextView,
      ImaTextView fourthTextView, ImaInputPasswordView firstPasswordView,
      ImaInputPasswordView secondPasswordView, BackWhiteHeadLayoutBinding headLayout) {
    super(_bindingComponent, _root, 1);
    this.relativeLayout = relativeLayout;
    this.linearLayout = linearLayout;
    this.lottieView = lottieView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.firstPasswordView = firstPasswordView;
    this.secondPasswordView = secondPasswordView;
    this.headLayout = headLayout;
  }
}

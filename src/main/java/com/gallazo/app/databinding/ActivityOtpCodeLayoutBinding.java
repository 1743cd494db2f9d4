package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.ImaCodeView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

/**
 * Views of layout/activity_otp_code_layout that carry an id, in the order the Impl hands them over.
 */
public abstract class ActivityOtpCodeLayoutBinding extends ViewDataBinding {

  public final ImaCodeView codeView;

  public final MyRelativeLayout rootLayout;

  public final LottieAnimationView loadingAnimation;

  public final ImaTextView primaryText;

  public final ImaTextView secondaryText;

  public final ImaTextView tertiaryText;

  public final ImaTextView quaternaryText;

  public final ImaTextView quinaryText;

  public final BackWhiteHeadLayoutBinding headerBinding;

  public ActivityOtpCodeLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      ImaCodeView codeView, MyRelativeLayout rootLayout, LottieAnimationView loadingAnimation,
      ImaTextView primaryText, ImaTextView secondaryText, ImaTextView tertiaryText,
      ImaTextView quaternaryText, ImaTextView quinaryText,
      BackWhiteHeadLayoutBinding headerBinding) {
    super(_bindingComponent, _root, 1);
    this.codeView = codeView;
    this.rootLayout = rootLayout;
    this.loadingAnimation = loadingAnimation;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.quaternaryText = quaternaryText;
    this.quinaryText = quinaryText;
    this.headerBinding = headerBinding;
  }
}

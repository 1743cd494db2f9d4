package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.ImaInputPasswordView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Password change screen: an included header binding, an animation, a title, three texts, a label,
 * and old, new and confirm password inputs.
 */
public abstract class ActivityAccountChangePwdLayoutBinding extends ViewDataBinding {

  public final MyRelativeLayout rootLayout;

  public final BackWhiteHeadLayoutBinding backWhiteHeadBinding;

  public final LottieAnimationView animationView;

  public final MyTextView titleText;

  public final ImaTextView pwdText1;

  public final ImaTextView pwdText2;

  public final ImaTextView pwdText3;

  public final MyTextView pwdLabel;

  public final ImaInputPasswordView oldPasswordInput;

  public final ImaInputPasswordView newPasswordInput;

  public final ImaInputPasswordView confirmPasswordInput;

  /**
   * Fields are filled by argument position. Swapping two same-typed arguments, such as the three
   * password inputs, still compiles but swaps the views.
   */
  public ActivityAccountChangePwdLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyRelativeLayout rootLayout,
      BackWhiteHeadLayoutBinding backWhiteHeadBinding, LottieAnimationView animationView,
      MyTextView titleText, ImaTextView pwdText1, ImaTextView pwdText2, ImaTextView pwdText3,
      MyTextView pwdLabel, ImaInputPasswordView oldPasswordInput,
      ImaInputPasswordView newPasswordInput, ImaInputPasswordView confirmPasswordInput) {
    // Reserves one observable field slot, as the account change binding does.
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.backWhiteHeadBinding = backWhiteHeadBinding;
    this.animationView = animationView;
    this.titleText = titleText;
    this.pwdText1 = pwdText1;
    this.pwdText2 = pwdText2;
    this.pwdText3 = pwdText3;
    this.pwdLabel = pwdLabel;
    this.oldPasswordInput = oldPasswordInput;
    this.newPasswordInput = newPasswordInput;
    this.confirmPasswordInput = confirmPasswordInput;
  }
}

/*
 * Declares the view references for the change-password screen: the included back header as a
 * nested binding, a loading animation, a title, three hint texts, a forgotText view and three
 * password inputs. The constructor passes a local field count of 1 to ViewDataBinding and stores
 * each reference unchanged. The subclass decides which inflated view fills which field.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.ImaInputPasswordView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public abstract class ActivityAccountChangePwdLayoutBinding extends ViewDataBinding {

  public final MyRelativeLayout rootLayout;

  /**
   * Held as a BackWhiteHeadLayoutBinding, the same type used for the account change screen's
   * header, so its views are reached through that binding.
   */
  public final BackWhiteHeadLayoutBinding backHead;

  public final LottieAnimationView loadingAnimation;

  public final MyTextView titleText;

  public final ImaTextView firstHintText;

  public final ImaTextView secondHintText;

  public final ImaTextView thirdHintText;

  public final MyTextView forgotText;

  public final ImaInputPasswordView firstPasswordInput;

  public final ImaInputPasswordView secondPasswordInput;

  public final ImaInputPasswordView thirdPasswordInput;

  public ActivityAccountChangePwdLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyRelativeLayout rootLayout,
      BackWhiteHeadLayoutBinding backHead, LottieAnimationView loadingAnimation,
      MyTextView titleText, ImaTextView firstHintText, ImaTextView secondHintText, ImaTextView thirdHintText,
      MyTextView forgotText, ImaInputPasswordView firstPasswordInput,
      ImaInputPasswordView secondPasswordInput, ImaInputPasswordView thirdPasswordInput) {
    // Sets aside one observable-field slot in ViewDataBinding, as the account change binding does,
    // where the bindings without a nested header pass 0.
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.backHead = backHead;
    this.loadingAnimation = loadingAnimation;
    this.titleText = titleText;
    this.firstHintText = firstHintText;
    this.secondHintText = secondHintText;
    this.thirdHintText = thirdHintText;
    this.forgotText = forgotText;
    this.firstPasswordInput = firstPasswordInput;
    this.secondPasswordInput = secondPasswordInput;
    this.thirdPasswordInput = thirdPasswordInput;
  }
}

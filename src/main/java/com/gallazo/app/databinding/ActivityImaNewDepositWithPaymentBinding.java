/*
 * Abstract binding base for a second deposit layout. It holds final, non-null references to the
 * layout's views, among them a CircleRotateView and a Lottie LottieAnimationView, with no included
 * bindings or view stubs. The concrete subclass casts each view from its mapped slot and passes it
 * to the constructor, which only stores it. Callers then set content through the public fields.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.trade.view.CircleRotateView;

public abstract class ActivityImaNewDepositWithPaymentBinding extends ViewDataBinding {
  @NonNull
  public final CircleRotateView circleRotateView;

  @NonNull
  public final MyImageView closeImage;

  @NonNull
  public final MyImageView backImage;

  @NonNull
  public final MyImageView logoImage;

  @NonNull
  public final MyRelativeLayout headerLayout;

  @NonNull
  public final MyLinearLayout amountLayout;

  @NonNull
  public final MyLinearLayout paymentLayout;

  @NonNull
  public final MyLinearLayout methodLayout;

  @NonNull
  public final MyLinearLayout feeLayout;

  @NonNull
  public final MyLinearLayout bankLayout;

  @NonNull
  public final MyLinearLayout tipLayout;

  /**
   * Lottie animation view. This binding starts and stops no playback itself.
   */
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final MyTextView titleText;

  @NonNull
  public final MyTextView amountText;

  @NonNull
  public final MyTextView hintText;

  @NonNull
  public final MyLinearLayout noticeLayout;

  @NonNull
  public final MyTextView confirmText;

  @NonNull
  public final MyTextView cancelText;

  /**
   * Parameters are stored in the order given. The subclass must pass its casts in exactly this
   * order, because several share a type and a swap would not fail at compile time.
   */
  public ActivityImaNewDepositWithPaymentBinding(DataBindingComponent _bindingComponent, View _root,
      CircleRotateView circleRotateView, MyImageView closeImage,
      MyImageView backImage, MyImageView logoImage, MyRelativeLayout headerLayout,
      MyLinearLayout amountLayout, MyLinearLayout paymentLayout, MyLinearLayout methodLayout,
      MyLinearLayout feeLayout, MyLinearLayout bankLayout, MyLinearLayout tipLayout,
      LottieAnimationView loadingAnimation, MyTextView titleText, MyTextView amountText,
      MyTextView hintText, MyLinearLayout noticeLayout, MyTextView confirmText,
      MyTextView cancelText) {
    // Zero local observable fields are tracked, in line with the subclass's onFieldChange, which
    // always returns false.
    super(_bindingComponent, _root, 0);
    this.circleRotateView = circleRotateView;
    this.closeImage = closeImage;
    this.backImage = backImage;
    this.logoImage = logoImage;
    this.headerLayout = headerLayout;
    this.amountLayout = amountLayout;
    this.paymentLayout = paymentLayout;
    this.methodLayout = methodLayout;
    this.feeLayout = feeLayout;
    this.bankLayout = bankLayout;
    this.tipLayout = tipLayout;
    this.loadingAnimation = loadingAnimation;
    this.titleText = titleText;
    this.amountText = amountText;
    this.hintText = hintText;
    this.noticeLayout = noticeLayout;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
  }
}

/*
 * Holds the welcome screen's logo image, Lottie animation and two text views. The constructor
 * passes a local field count of 0, so no observable fields are watched, and stores each view as
 * given.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyTextView;

public abstract class ActivitiyWelcomeLayoutBinding extends ViewDataBinding {

  /**
   * Filled from slot 1, logo_image. The other three fields take slots 2 to 4 in id order.
   */
  public final MyImageView logoImage;

  public final LottieAnimationView welcomeAnimation;

  public final MyTextView welcomeTextOne;

  public final MyTextView welcomeTextTwo;

  public ActivitiyWelcomeLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView logoImage, LottieAnimationView welcomeAnimation,
      MyTextView welcomeTextOne, MyTextView welcomeTextTwo) {
    super(_bindingComponent, _root, 0);
    this.logoImage = logoImage;
    this.welcomeAnimation = welcomeAnimation;
    this.welcomeTextOne = welcomeTextOne;
    this.welcomeTextTwo = welcomeTextTwo;
  }
}

package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Views of layout/fragment_guide_step_two that carry an id, in the order the Impl hands them over.
 */
public abstract class FragmentGuideStepTwoBinding extends ViewDataBinding {

  public final MyConstraintLayout rootLayout;

  public final MyLinearLayout llBottom;

  public final LottieAnimationView animationView;

  public final LottieAnimationView nextAnimation;

  public final MyTextView skipButton;

  public final MyView vLine1;

  public final MyView vLine2;

  public FragmentGuideStepTwoBinding(DataBindingComponent _bindingComponent, View _root,
      MyConstraintLayout rootLayout, MyLinearLayout llBottom, LottieAnimationView animationView,
      LottieAnimationView nextAnimation, MyTextView skipButton, MyView vLine1, MyView vLine2) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.llBottom = llBottom;
    this.animationView = animationView;
    this.nextAnimation = nextAnimation;
    this.skipButton = skipButton;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }
}

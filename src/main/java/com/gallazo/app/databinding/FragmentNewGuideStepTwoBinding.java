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
 * Views of layout/fragment_new_guide_step_two that carry an id, in the order the Impl hands them over.
 */
public abstract class FragmentNewGuideStepTwoBinding extends ViewDataBinding {

  public final MyConstraintLayout constraintLayout;

  public final MyLinearLayout bottomLayout;

  public final LottieAnimationView lottieImageView;

  public final LottieAnimationView lottieImageView2;

  public final MyTextView hintText;

  public final MyView firstView;

  public final MyView secondView;

  public FragmentNewGuideStepTwoBinding(DataBindingComponent _bindingComponent, View _root,
      MyConstraintLayout constraintLayout, MyLinearLayout bottomLayout,
      LottieAnimationView lottieImageView, LottieAnimationView lottieImageView2,
      MyTextView hintText, MyView firstView, MyView secondView) {
    super(_bindingComponent, _root, 0);
    this.constraintLayout = constraintLayout;
    this.bottomLayout = bottomLayout;
    this.lottieImageView = lottieImageView;
    this.lottieImageView2 = lottieImageView2;
    this.hintText = hintText;
    this.firstView = firstView;
    this.secondView = secondView;
  }
}

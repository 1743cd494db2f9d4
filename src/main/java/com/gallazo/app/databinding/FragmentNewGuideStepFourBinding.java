package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;
import com.gallazo.trade.view.GuideChartViewGroup;

/**
 * Views of layout/fragment_new_guide_step_four that carry an id, in the order the Impl hands them over.
 */
public abstract class FragmentNewGuideStepFourBinding extends ViewDataBinding {

  public final GuideChartViewGroup chartGroup;

  public final MyConstraintLayout constraintOne;

  public final MyConstraintLayout constraintTwo;

  public final MyImageView obj;

  public final MyImageView image;

  public final MyLinearLayout linearLayout;

  public final LottieAnimationView lottieView;

  public final MyTextView textFour;

  public final MyTextView textThree;

  public final MyView divider;

  public FragmentNewGuideStepFourBinding(DataBindingComponent _bindingComponent, View _root,
      GuideChartViewGroup chartGroup, MyConstraintLayout constraintOne,
      MyConstraintLayout constraintTwo, MyImageView obj, MyImageView image,
      MyLinearLayout linearLayout, LottieAnimationView lottieView, MyTextView textFour,
      MyTextView textThree, MyView divider) {
    super(_bindingComponent, _root, 0);
    this.chartGroup = chartGroup;
    this.constraintOne = constraintOne;
    this.constraintTwo = constraintTwo;
    this.obj = obj;
    this.image = image;
    this.linearLayout = linearLayout;
    this.lottieView = lottieView;
    this.textFour = textFour;
    this.textThree = textThree;
    this.divider = divider;
  }
}

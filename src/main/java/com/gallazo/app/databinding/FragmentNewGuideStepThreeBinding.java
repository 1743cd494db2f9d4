package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyView;
import com.gallazo.trade.view.GuideChartViewGroup;

/**
 * Views of layout/fragment_new_guide_step_three that carry an id, in the order the Impl hands them over.
 */
public abstract class FragmentNewGuideStepThreeBinding extends ViewDataBinding {

  public final GuideChartViewGroup chartGroup;

  public final MyConstraintLayout constraintLayout;

  public final MyLinearLayout bottomLayout;

  public final MyConstraintLayout topLayout;

  public final LottieAnimationView lottieImageView;

  public final MyView firstView;

  public final MyView secondView;

  public FragmentNewGuideStepThreeBinding(DataBindingComponent _bindingComponent, View _root,
      GuideChartViewGroup chartGroup, MyConstraintLayout constraintLayout,
      MyLinearLayout bottomLayout, MyConstraintLayout topLayout,
      LottieAnimationView lottieImageView, MyView firstView, MyView secondView) {
    super(_bindingComponent, _root, 0);
    this.chartGroup = chartGroup;
    this.constraintLayout = constraintLayout;
    this.bottomLayout = bottomLayout;
    this.topLayout = topLayout;
    this.lottieImageView = lottieImageView;
    this.firstView = firstView;
    this.secondView = secondView;
  }
}

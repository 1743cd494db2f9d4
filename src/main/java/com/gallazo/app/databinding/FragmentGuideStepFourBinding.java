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
 * Views of layout/fragment_guide_step_four that carry an id, in the order the Impl hands them over.
 */
public abstract class FragmentGuideStepFourBinding extends ViewDataBinding {

  public final GuideChartViewGroup guideChart;

  public final MyConstraintLayout layoutLeft;

  public final MyConstraintLayout layoutRight;

  public final MyImageView imageLeft;

  public final MyImageView imageRight;

  public final MyLinearLayout llBottom;

  public final LottieAnimationView animationView;

  public final MyTextView textTitle;

  public final MyTextView textSubtitle;

  public final MyView vLine1;

  public FragmentGuideStepFourBinding(DataBindingComponent _bindingComponent, View _root,
      GuideChartViewGroup guideChart, MyConstraintLayout layoutLeft, MyConstraintLayout layoutRight,
      MyImageView imageLeft, MyImageView imageRight, MyLinearLayout llBottom,
      LottieAnimationView animationView, MyTextView textTitle, MyTextView textSubtitle,
      MyView vLine1) {
    super(_bindingComponent, _root, 0);
    this.guideChart = guideChart;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.llBottom = llBottom;
    this.animationView = animationView;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.vLine1 = vLine1;
  }
}

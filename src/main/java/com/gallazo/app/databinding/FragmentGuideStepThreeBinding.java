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
 * Views of layout/fragment_guide_step_three that carry an id, in the order the Impl hands them over.
 */
public abstract class FragmentGuideStepThreeBinding extends ViewDataBinding {

  public final GuideChartViewGroup guideChart;

  public final MyConstraintLayout rootLayout;

  public final MyLinearLayout llBottom;

  public final MyConstraintLayout llTop;

  public final LottieAnimationView lvAnim;

  public final MyView vLine1;

  public final MyView vLine2;

  public FragmentGuideStepThreeBinding(DataBindingComponent _bindingComponent, View _root,
      GuideChartViewGroup guideChart, MyConstraintLayout rootLayout, MyLinearLayout llBottom,
      MyConstraintLayout llTop, LottieAnimationView lvAnim, MyView vLine1, MyView vLine2) {
    super(_bindingComponent, _root, 0);
    this.guideChart = guideChart;
    this.rootLayout = rootLayout;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.lvAnim = lvAnim;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }
}

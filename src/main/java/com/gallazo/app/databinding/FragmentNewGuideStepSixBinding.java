/*
 * Keeps five final view references that a subclass finds and passes in through the constructor;
 * callers read them directly.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.trade.view.GuideChartViewGroup;

public abstract class FragmentNewGuideStepSixBinding extends ViewDataBinding {
  public final GuideChartViewGroup chartGroup;

  public final MyConstraintLayout contentLayout;

  public final LottieAnimationView animationView;

  public final MyTextView titleText;

  public final MyTextView subtitleText;

  /**
   * The subclass's private constructor fills these parameters by position, so their order must
   * stay in step with it.
   */
  public FragmentNewGuideStepSixBinding(DataBindingComponent bindingComponent, View root,
      GuideChartViewGroup chartGroup, MyConstraintLayout contentLayout,
      LottieAnimationView animationView, MyTextView titleText, MyTextView subtitleText) {
    // Passing 0 declares no observable fields, so no field-change listeners are created for this
    // binding.
    super(bindingComponent, root, 0);
    this.chartGroup = chartGroup;
    this.contentLayout = contentLayout;
    this.animationView = animationView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}

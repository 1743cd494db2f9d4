/*
 * Holds eighteen final, public view references that a subclass supplies once through the
 * constructor, so callers use the views directly instead of searching the tree. It declares no
 * variables and tells ViewDataBinding there are no observable fields. The lookup and rebind
 * behaviour live in the subclass.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.ImaNumberTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;
import com.gallazo.trade.view.GuideChartViewGroup;

/**
 * Abstract because the subclass must find the views and implement the rebind methods; this class
 * only keeps the views.
 */
public abstract class FragmentNewGuideStepSevenBinding extends ViewDataBinding {
  public final GuideChartViewGroup chartGroup;

  public final MyConstraintLayout topLayout;

  public final MyConstraintLayout bottomLayout;

  public final MyLinearLayout legendLayout;

  public final LottieAnimationView animationView;

  public final ImaNumberTextView valueText;

  public final ImaNumberTextView totalText;

  public final MyTextView titleText;

  public final MyTextView subtitleText;

  public final MyTextView captionText;

  public final MyTextView hintText;

  public final MyTextView footerText;

  public final MyTextView firstLabel;

  public final MyTextView secondLabel;

  public final MyTextView thirdLabel;

  public final MyTextView fourthLabel;

  public final MyTextView fifthLabel;

  public final MyView dividerView;

  /**
   * The private constructor in FragmentNewGuideStepSevenBindingImpl fills these parameters by
   * position. Many neighbouring parameters share a type (ten MyTextView, two ImaNumberTextView,
   * two MyConstraintLayout), so a reordering would compile and silently attach the wrong views.
   */
  public FragmentNewGuideStepSevenBinding(DataBindingComponent bindingComponent, View root,
      GuideChartViewGroup chartGroup, MyConstraintLayout topLayout,
      MyConstraintLayout bottomLayout, MyLinearLayout legendLayout,
      LottieAnimationView animationView, ImaNumberTextView valueText,
      ImaNumberTextView totalText, MyTextView titleText, MyTextView subtitleText,
      MyTextView captionText, MyTextView hintText, MyTextView footerText, MyTextView firstLabel,
      MyTextView secondLabel, MyTextView thirdLabel, MyTextView fourthLabel,
      MyTextView fifthLabel, MyView dividerView) {
    // 0 is the number of observable local fields, so no field listeners are registered and the
    // subclass's onFieldChange never has work to do.
    super(bindingComponent, root, 0);
    // Each field is final and set only here, so it refers to the same view object for the whole
    // life of the binding.
    this.chartGroup = chartGroup;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.legendLayout = legendLayout;
    this.animationView = animationView;
    this.valueText = valueText;
    this.totalText = totalText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.hintText = hintText;
    this.footerText = footerText;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.dividerView = dividerView;
  }
}

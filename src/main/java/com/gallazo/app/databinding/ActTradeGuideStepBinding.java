/*
 * Holds typed references to the views of the trading guide step screen: a chart group, step
 * containers and linear layouts, an image, a Lottie animation, number and text views, and nine
 * labels. The constructor passes the root to ViewDataBinding with no observable fields and stores
 * each view. ActTradeGuideStepBindingImpl decides which inflated view feeds which field, and
 * several field names differ from the ids behind them.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.ImaNumberTextView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.trade.view.GuideChartViewGroup;

public abstract class ActTradeGuideStepBinding extends ViewDataBinding {

  public final GuideChartViewGroup guideChartGroup;

  public final MyConstraintLayout stepContainer1;

  public final MyConstraintLayout stepContainer2;

  public final MyConstraintLayout stepContainer3;

  /**
   * stepLinearLayout comes from step_linear_layout (slot 22). stepLinearLayout1, 2 and 3 come from
   * step_linear_layout_1, _2 and _3 (slots 17, 8 and 4).
   */
  public final MyLinearLayout stepLinearLayout;

  /**
   * Filled from slot 1, the guide_container view, not from any step_container id.
   */
  public final MyConstraintLayout stepContainer4;

  /**
   * Filled from slot 2, the guide_image view, not from step_image.
   */
  public final MyImageView stepImage;

  public final MyLinearLayout stepLinearLayout1;

  public final MyLinearLayout stepLinearLayout2;

  public final MyLinearLayout stepLinearLayout3;

  public final LottieAnimationView stepAnimation;

  /**
   * Filled from step_number_text (slot 25). Title, subtitle and description take slots 24, 26 and
   * 27 from their matching ids.
   */
  public final ImaNumberTextView stepNumberText;

  public final ImaTextView stepTitleText;

  public final ImaTextView stepSubtitleText;

  public final ImaTextView stepDescriptionText;

  /**
   * Labels 1 to 7 and 9 come from the step_label id with the same number, at slots 11, 13, 12, 19,
   * 20, 21, 14 and 18.
   */
  public final MyTextView stepLabel1;

  public final MyTextView stepLabel2;

  public final MyTextView stepLabel3;

  public final MyTextView stepLabel4;

  public final MyTextView stepLabel5;

  public final MyTextView stepLabel6;

  public final MyTextView stepLabel7;

  /**
   * Filled from slot 9, the tag_tv view, not from a step_label id.
   */
  public final MyTextView stepLabel8;

  public final MyTextView stepLabel9;

  public ActTradeGuideStepBinding(DataBindingComponent _bindingComponent, View _root,
      GuideChartViewGroup guideChartGroup, MyConstraintLayout stepContainer1,
      MyConstraintLayout stepContainer2, MyConstraintLayout stepContainer3,
      MyLinearLayout stepLinearLayout, MyConstraintLayout stepContainer4, MyImageView stepImage,
      MyLinearLayout stepLinearLayout1, MyLinearLayout stepLinearLayout2,
      MyLinearLayout stepLinearLayout3, LottieAnimationView stepAnimation,
      ImaNumberTextView stepNumberText, ImaTextView stepTitleText, ImaTextView stepSubtitleText,
      ImaTextView stepDescriptionText, MyTextView stepLabel1, MyTextView stepLabel2,
      MyTextView stepLabel3, MyTextView stepLabel4, MyTextView stepLabel5, MyTextView stepLabel6,
      MyTextView stepLabel7, MyTextView stepLabel8, MyTextView stepLabel9) {
    super(_bindingComponent, _root, 0);
    this.guideChartGroup = guideChartGroup;
    this.stepContainer1 = stepContainer1;
    this.stepContainer2 = stepContainer2;
    this.stepContainer3 = stepContainer3;
    this.stepLinearLayout = stepLinearLayout;
    this.stepContainer4 = stepContainer4;
    this.stepImage = stepImage;
    this.stepLinearLayout1 = stepLinearLayout1;
    this.stepLinearLayout2 = stepLinearLayout2;
    this.stepLinearLayout3 = stepLinearLayout3;
    this.stepAnimation = stepAnimation;
    this.stepNumberText = stepNumberText;
    this.stepTitleText = stepTitleText;
    this.stepSubtitleText = stepSubtitleText;
    this.stepDescriptionText = stepDescriptionText;
    this.stepLabel1 = stepLabel1;
    this.stepLabel2 = stepLabel2;
    this.stepLabel3 = stepLabel3;
    this.stepLabel4 = stepLabel4;
    this.stepLabel5 = stepLabel5;
    this.stepLabel6 = stepLabel6;
    this.stepLabel7 = stepLabel7;
    this.stepLabel8 = stepLabel8;
    this.stepLabel9 = stepLabel9;
  }
}

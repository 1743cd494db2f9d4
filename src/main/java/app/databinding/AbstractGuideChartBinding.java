/*
 * Holds typed references to the views of one layout: a chart view group, two constraint layouts, a
 * bottom linear layout, a Lottie animation view and two plain views. A subclass passes every view
 * to the constructor, which stores each one in a final field for the binding's lifetime.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyView;
import com.gallazo.trade.view.GuideChartViewGroup;

public abstract class AbstractGuideChartBinding extends ViewDataBinding {
  @NonNull
  public final GuideChartViewGroup guideChart;

  @NonNull
  public final MyConstraintLayout layoutTop;

  @NonNull
  public final MyLinearLayout llBottom;

  @NonNull
  public final MyConstraintLayout layoutAnim;

  @NonNull
  public final LottieAnimationView lvAnim;

  @NonNull
  public final MyView vLineOne;

  @NonNull
  public final MyView vLineTwo;

  public AbstractGuideChartBinding(Object _bindingComponent, View _root,
      GuideChartViewGroup guideChart, MyConstraintLayout layoutTop, MyLinearLayout llBottom,
      MyConstraintLayout layoutAnim, LottieAnimationView lvAnim, MyView vLineOne,
      MyView vLineTwo) {
    // The 0 tells ViewDataBinding that this binding observes no fields, so no change listeners are
    // set up.
    super(_bindingComponent, _root, 0);
    this.guideChart = guideChart;
    this.layoutTop = layoutTop;
    this.llBottom = llBottom;
    this.layoutAnim = layoutAnim;
    this.lvAnim = lvAnim;
    this.vLineOne = vLineOne;
    this.vLineTwo = vLineTwo;
  }
}

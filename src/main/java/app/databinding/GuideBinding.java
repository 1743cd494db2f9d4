/*
 * Abstract data binding that exposes the views of a guide layout, including a chart group, image
 * panels, a Lottie animation and text views, as final fields assigned once in the constructor. A
 * concrete subclass finds the views and passes them in; this class only keeps the references.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;
import com.gallazo.trade.view.GuideChartViewGroup;

public abstract class GuideBinding extends ViewDataBinding {
  @NonNull
  public final GuideChartViewGroup guideChart;

  @NonNull
  public final MyConstraintLayout layoutLeft;

  @NonNull
  public final MyConstraintLayout layoutRight;

  @NonNull
  public final MyImageView imageLeft;

  @NonNull
  public final MyImageView imageRight;

  @NonNull
  public final MyLinearLayout layoutBottom;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MyTextView textTitle;

  @NonNull
  public final MyTextView textSubtitle;

  @NonNull
  public final MyView viewDivider;

  /**
   * Each argument must be the already-found view for its field; the constructor only stores them,
   * with no lookup or null check of its own.
   */
  public GuideBinding(Object _bindingComponent, View _root, GuideChartViewGroup guideChart,
      MyConstraintLayout layoutLeft, MyConstraintLayout layoutRight, MyImageView imageLeft,
      MyImageView imageRight, MyLinearLayout layoutBottom, LottieAnimationView animationView,
      MyTextView textTitle, MyTextView textSubtitle, MyView viewDivider) {
    // Zero local field slots means this binding observes no fields itself.
    super(_bindingComponent, _root, 0);
    this.guideChart = guideChart;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.layoutBottom = layoutBottom;
    this.animationView = animationView;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.viewDivider = viewDivider;
  }
}

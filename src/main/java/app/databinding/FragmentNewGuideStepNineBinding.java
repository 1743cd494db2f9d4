package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.trade.view.GuideChartViewGroup;

/**
 * Holds the guide chart, two Lottie animations and a click text.
 */
public abstract class FragmentNewGuideStepNineBinding extends ViewDataBinding {
  @NonNull
  public final GuideChartViewGroup chartView;

  @NonNull
  public final LottieAnimationView startAnimation;

  @NonNull
  public final LottieAnimationView endAnimation;

  @NonNull
  public final MyTextView clickText;

  public FragmentNewGuideStepNineBinding(final Object _bindingComponent /*
                                                                * component
                                                                */, final View _root /* root */,
                                       final GuideChartViewGroup chartView /* chartView */,
                                       final LottieAnimationView animFirst /*
                                                                                    * startAnimation
                                                                                    */,
                                       final LottieAnimationView animSecond /* endAnimation */,
                                       final MyTextView tvClick /* clickText */) {
    // Zero local fields: this binding observes nothing of its own.
    super(_bindingComponent, _root, 0);
    this.chartView = chartView;
    // animFirst and animSecond share a type. Swapping the arguments compiles and shows up only as
    // the wrong animation in each field.
    this.startAnimation = animFirst;
    this.endAnimation = animSecond;
    this.clickText = tvClick;
  }
}

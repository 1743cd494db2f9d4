package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.trade.view.GuideChartViewGroup;

/**
 * Holds the guide chart views in final fields fixed at construction.
 */
public abstract class FragmentNewGuideStepSixBinding extends ViewDataBinding {
  @NonNull
  public final GuideChartViewGroup guideChartView;

  @NonNull
  public final MyConstraintLayout imageContainer;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final MyTextView titleText;

  @NonNull
  public final MyTextView nextText;

  public FragmentNewGuideStepSixBinding(Object _bindingComponent, View _root,
      GuideChartViewGroup guideChartView, MyConstraintLayout imageContainer,
      LottieAnimationView lottieView, MyTextView titleText, MyTextView nextText) {
    // 0: no observable local fields, so the base class keeps no field listeners.
    super(_bindingComponent, _root, 0);
    this.guideChartView = guideChartView;
    this.imageContainer = imageContainer;
    this.lottieView = lottieView;
    this.titleText = titleText;
    this.nextText = nextText;
  }
}

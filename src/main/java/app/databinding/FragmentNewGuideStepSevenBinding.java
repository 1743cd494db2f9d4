package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.ImaNumberTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;
import com.gallazo.trade.view.GuideChartViewGroup;

/**
 * Abstract holder for a guide chart screen: a chart, two panels, a bottom bar, an animation, two
 * number texts, ten labels and a divider.
 */
public abstract class FragmentNewGuideStepSevenBinding
  extends ViewDataBinding
{
  @NonNull
  public final GuideChartViewGroup chartView;
  
  @NonNull
  public final MyConstraintLayout contentView;
  
  @NonNull
  public final MyConstraintLayout containerView;
  
  @NonNull
  public final MyLinearLayout bottomLayout;
  
  @NonNull
  public final LottieAnimationView lottieView;
  
  @NonNull
  public final ImaNumberTextView valueNumberOne;
  
  @NonNull
  public final ImaNumberTextView valueNumberTwo;
  
  @NonNull
  public final MyTextView labelOne;
  
  @NonNull
  public final MyTextView labelTwo;
  
  @NonNull
  public final MyTextView labelThree;
  
  @NonNull
  public final MyTextView firstLabel;
  
  @NonNull
  public final MyTextView thirdLabel;
  
  @NonNull
  public final MyTextView labelSix;
  
  @NonNull
  public final MyTextView secondLabel;
  
  @NonNull
  public final MyTextView fourthLabel;
  
  @NonNull
  public final MyTextView sixthLabel;
  
  @NonNull
  public final MyTextView fifthLabel;
  
  @NonNull
  public final MyView spaceView;
  
  /**
   * Ten MyTextView labels are passed in a row, as are two ImaNumberTextView values and two
   * MyConstraintLayout panels. A call site that swaps neighbours still compiles but wires the
   * wrong views. Nothing here is null-checked.
   */
  public FragmentNewGuideStepSevenBinding(Object bindingComponent, View root, GuideChartViewGroup chartView, MyConstraintLayout contentView, MyConstraintLayout containerView, MyLinearLayout bottomLayout, LottieAnimationView lottieView, ImaNumberTextView valueNumberOne, ImaNumberTextView valueNumberTwo, MyTextView labelOne, MyTextView labelTwo, MyTextView labelThree, MyTextView firstLabel, MyTextView thirdLabel, MyTextView labelSix, MyTextView secondLabel, MyTextView fourthLabel, MyTextView sixthLabel, MyTextView fifthLabel, MyView spaceView)
  {
    // Passes 0 as the local-field count. No binding is included.
    super(bindingComponent, root, 0);
    this.chartView = chartView;
    this.contentView = contentView;
    this.containerView = containerView;
    this.bottomLayout = bottomLayout;
    this.lottieView = lottieView;
    this.valueNumberOne = valueNumberOne;
    this.valueNumberTwo = valueNumberTwo;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.firstLabel = firstLabel;
    this.thirdLabel = thirdLabel;
    this.labelSix = labelSix;
    this.secondLabel = secondLabel;
    this.fourthLabel = fourthLabel;
    this.sixthLabel = sixthLabel;
    this.fifthLabel = fifthLabel;
    this.spaceView = spaceView;
  }
}

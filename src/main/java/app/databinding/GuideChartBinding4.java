/*
 * Holds sixteen final view references for a guide chart layout, among them the chart view group, a
 * Lottie animation view, three number text views, four text views and three dividers. Being
 * abstract, it gets its views from a subclass constructor, which passes in the views found in the
 * inflated layout, while this class only stores them. The 0 given to ViewDataBinding means no
 * observable fields are tracked.
 */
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

public abstract class GuideChartBinding4 extends ViewDataBinding {

  @NonNull
  public final GuideChartViewGroup guideChartView;

  @NonNull
  public final MyConstraintLayout constraintLayout1;

  @NonNull
  public final MyConstraintLayout constraintLayout2;

  @NonNull
  public final MyLinearLayout linearLayout;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final MyTextView titleText;

  @NonNull
  public final ImaNumberTextView numberText1;

  @NonNull
  public final ImaNumberTextView numberText2;

  @NonNull
  public final ImaNumberTextView numberText3;

  @NonNull
  public final MyTextView textView1;

  @NonNull
  public final MyTextView textView2;

  @NonNull
  public final MyTextView textView3;

  @NonNull
  public final MyTextView textView4;

  @NonNull
  public final MyView divider1;

  @NonNull
  public final MyView divider2;

  @NonNull
  public final MyView divider3;

  /**
   * Arguments map to fields by position, so a caller must pass them in exactly this order; two
   * arguments of the same type, such as the MyTextView ones, would swap silently if reordered.
   */
  public GuideChartBinding4(Object _bindingComponent, View _root,
      GuideChartViewGroup guideChartView, MyConstraintLayout constraintLayout1,
      MyConstraintLayout constraintLayout2, MyLinearLayout linearLayout,
      LottieAnimationView lottieView, MyTextView titleText, ImaNumberTextView numberText1,
      ImaNumberTextView numberText2, ImaNumberTextView numberText3, MyTextView textView1,
      MyTextView textView2, MyTextView textView3, MyTextView textView4, MyView divider1,
      MyView divider2, MyView divider3) {
    // Each field is final and set once below, so a view reference cannot be replaced after
    // construction.
    super(_bindingComponent, _root, 0);
    this.guideChartView = guideChartView;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.linearLayout = linearLayout;
    this.lottieView = lottieView;
    this.titleText = titleText;
    this.numberText1 = numberText1;
    this.numberText2 = numberText2;
    this.numberText3 = numberText3;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
  }
}

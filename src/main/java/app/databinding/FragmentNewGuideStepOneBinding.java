package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Base binding that holds two Lottie views and two dividers; subclasses pass the views in.
 */
public abstract class FragmentNewGuideStepOneBinding
  extends ViewDataBinding
{
  @NonNull
  public final LottieAnimationView animationView;
  @NonNull
  public final MyView spaceBottom;
  @NonNull
  public final MyLinearLayout contentLayout;
  @NonNull
  public final MyConstraintLayout contentContainer;
  @NonNull
  public final LottieAnimationView secondaryAnimationView;
  @NonNull
  public final MyView spaceTop;

  /**
   * Parameters are positional and two pairs share a type, so swapping the two animation views or
   * the two dividers still compiles.
   */
  public FragmentNewGuideStepOneBinding(Object bindingComponent, View root, MyConstraintLayout contentContainer, MyLinearLayout contentLayout, LottieAnimationView animationView, LottieAnimationView secondaryAnimationView, MyView spaceTop, MyView spaceBottom)
  {
    // 0: no local observable fields are tracked.
    super(bindingComponent, root, 0);
    this.contentContainer = contentContainer;
    this.contentLayout = contentLayout;
    this.animationView = animationView;
    this.secondaryAnimationView = secondaryAnimationView;
    this.spaceTop = spaceTop;
    this.spaceBottom = spaceBottom;
  }
}

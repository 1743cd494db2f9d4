package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Abstract base for the loading dialog layout's views.
 */
public abstract class ActivityWelcomeNewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MyImageView imageIcon;
  @NonNull
  public final LottieAnimationView loadingView;
  @NonNull
  public final MyTextView tvMessage;
  @NonNull
  public final MyTextView tvTitle;
  /**
   * tvTitle comes before tvMessage here. Both share a type, so swapping them compiles but shows
   * text in the wrong view.
   */
  public ActivityWelcomeNewLayoutBinding(Object _bindingComponent, View _root,
      MyImageView imageIcon, LottieAnimationView loadingView, MyTextView tvTitle,
      MyTextView tvMessage) {
    // 0 means no observed fields are tracked.
    super(_bindingComponent, _root, 0);
    this.imageIcon = imageIcon;
    this.loadingView = loadingView;
    this.tvTitle = tvTitle;
    this.tvMessage = tvMessage;
  }
}

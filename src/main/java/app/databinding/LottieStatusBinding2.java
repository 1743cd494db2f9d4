/*
 * Keeps typed references to the views of a status layout: an animation, three text views, a
 * divider and two linear layouts. Each reference is set once in the constructor and then exposed
 * as a final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyView;

public abstract class LottieStatusBinding2 extends ViewDataBinding {
  @NonNull
  public final MyLinearLayout contentLayout;

  @NonNull
  public final MyLinearLayout actionLayout;

  @NonNull
  public final ImaTextView titleText;

  @NonNull
  public final ImaTextView subtitleText;

  @NonNull
  public final ImaTextView descriptionText;

  @NonNull
  public final MyView dividerView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Each argument is stored unchanged in the field of the same name. The fields are marked
   * non-null, so callers are expected to pass a real view for every one.
   */
  public LottieStatusBinding2(Object _bindingComponent, View _root,
      MyLinearLayout contentLayout, MyLinearLayout actionLayout, ImaTextView titleText,
      ImaTextView subtitleText, ImaTextView descriptionText, MyView dividerView,
      LottieAnimationView animationView) {
    // A local field count of zero means the base binding watches no observable variables for this
    // layout.
    super(_bindingComponent, _root, 0);
    this.contentLayout = contentLayout;
    this.actionLayout = actionLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.dividerView = dividerView;
    this.animationView = animationView;
  }
}

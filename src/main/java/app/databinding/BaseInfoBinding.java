/*
 * Holds six views of an inflated layout, one image view and five text views, as public final
 * fields that a concrete binding fills once through the constructor; it adds no binding logic of
 * its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyTextView;

public abstract class BaseInfoBinding extends ViewDataBinding {

  @NonNull
  public final MyImageView iconView;

  @NonNull
  public final MyTextView titleView;

  @NonNull
  public final MyTextView subtitleView;

  @NonNull
  public final MyTextView valueView;

  @NonNull
  public final MyTextView labelView;

  @NonNull
  public final MyTextView captionView;

  public BaseInfoBinding(Object bindingComponent, View root,
                            MyImageView iconViewArg, MyTextView titleViewArg, MyTextView subtitleViewArg,
                            MyTextView valueViewArg, MyTextView labelViewArg,
                            MyTextView captionViewArg) {
    // The trailing 0 tells the base binding that there are no observable local fields to track.
    super(bindingComponent, root, 0);
    this.iconView = iconViewArg;
    this.titleView = titleViewArg;
    this.subtitleView = subtitleViewArg;
    this.valueView = valueViewArg;
    this.labelView = labelViewArg;
    this.captionView = captionViewArg;
  }
}

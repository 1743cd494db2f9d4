package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Base binding whose header is a nested BackWhiteHeadLayoutBinding rather than a plain view.
 */
public abstract class ActivityAccountConfirmLayoutBinding
  extends ViewDataBinding
{
  @NonNull
  public final BackWhiteHeadLayoutBinding backHead;
  @NonNull
  public final MyTextView hintText;
  @NonNull
  public final MyTextView subtitleText;
  @NonNull
  public final MyTextView titleText;
  @NonNull
  public final MyTextView valueText;

  public ActivityAccountConfirmLayoutBinding(Object bindingComponent, View root, BackWhiteHeadLayoutBinding backHead, MyTextView titleText, MyTextView subtitleText, MyTextView valueText, MyTextView hintText)
  {
    // Tracks one local observable field, where the sibling bases here pass 0.
    super(bindingComponent, root, 1);
    this.backHead = backHead;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.hintText = hintText;
  }
}

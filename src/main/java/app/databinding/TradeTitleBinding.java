package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.databinding.BackWhiteHeadWebLayoutBinding;
import com.gallazo.baselib.view.ImaTextView;

/**
 * Holds a title, a subtitle and a nested BackWhiteHeadWebLayoutBinding; each field is final and set once
 * in the constructor.
 */
public abstract class TradeTitleBinding extends ViewDataBinding {
  @NonNull
  public final BackWhiteHeadWebLayoutBinding twoLayoutAction;

  @NonNull
  public final ImaTextView titleText;

  @NonNull
  public final ImaTextView subtitleText;

  public TradeTitleBinding(Object _bindingComponent, View _root,
      BackWhiteHeadWebLayoutBinding twoLayoutAction, ImaTextView titleText, ImaTextView subtitleText) {
    super(_bindingComponent, _root, 1);
    this.twoLayoutAction = twoLayoutAction;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}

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
public abstract class LayoutDepositFailActivityBinding extends ViewDataBinding {
  @NonNull
  public final BackWhiteHeadWebLayoutBinding backHeadInclude;

  @NonNull
  public final ImaTextView messageText;

  @NonNull
  public final ImaTextView repayButton;

  public LayoutDepositFailActivityBinding(Object _bindingComponent, View _root,
      BackWhiteHeadWebLayoutBinding backHeadInclude, ImaTextView messageText, ImaTextView repayButton) {
    super(_bindingComponent, _root, 1);
    this.backHeadInclude = backHeadInclude;
    this.messageText = messageText;
    this.repayButton = repayButton;
  }
}

package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Abstract holder for a container with two text views.
 */
public abstract class LinearTextBinding2 extends ViewDataBinding {
  @NonNull
  public final MyLinearLayout container;

  @NonNull
  public final MyTextView firstText;

  @NonNull
  public final MyTextView secondText;

  public LinearTextBinding2(Object _bindingComponent, View _root, MyLinearLayout container,
      MyTextView firstText, MyTextView secondText) {
    // Local field count 0: no observed fields.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.firstText = firstText;
    this.secondText = secondText;
  }
}

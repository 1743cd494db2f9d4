/*
 * Abstract holder that exposes the icon, the container and two text views of one layout as final
 * fields, which a subclass constructor fills.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;

public abstract class ImaTextPairBinding extends ViewDataBinding {
  @NonNull
  public final MyImageView icon;

  @NonNull
  public final MyLinearLayout container;

  @NonNull
  public final ImaTextView primaryText;

  @NonNull
  public final ImaTextView secondaryText;

  public ImaTextPairBinding(Object _bindingComponent, View _root, MyImageView icon,
      MyLinearLayout container, ImaTextView primaryText, ImaTextView secondaryText) {
    // The 0 is the local field count handed to ViewDataBinding, so no observable fields are
    // registered for change tracking.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.container = container;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}

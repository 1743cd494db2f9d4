/*
 * Abstract data binding holding an icon, two relative layouts and a title text view from a layout
 * as final fields set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public abstract class ImageTitleBinding extends ViewDataBinding {
  @NonNull
  public final MyImageView imageIcon;

  @NonNull
  public final MyRelativeLayout layoutFirst;

  @NonNull
  public final MyRelativeLayout layoutSecond;

  @NonNull
  public final ImaTextView textTitle;

  public ImageTitleBinding(Object _bindingComponent, View _root, MyImageView imageIcon,
      MyRelativeLayout layoutFirst, MyRelativeLayout layoutSecond, ImaTextView textTitle) {
    // With zero local field slots, no observable fields are tracked by this binding.
    super(_bindingComponent, _root, 0);
    this.imageIcon = imageIcon;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.textTitle = textTitle;
  }
}

package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Abstract holder for three stacked constraint layouts with an image and three texts.
 */
public abstract class ViewUserEventLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MyImageView image;

  @NonNull
  public final MyConstraintLayout topLayout;

  @NonNull
  public final MyConstraintLayout midLayout;

  @NonNull
  public final MyConstraintLayout bottomLayout;

  @NonNull
  public final MyTextView nameText;

  @NonNull
  public final MyTextView valueText;

  @NonNull
  public final MyTextView tradeTimeText;

  public ViewUserEventLayoutBinding(Object _bindingComponent, View _root, MyImageView image,
      MyConstraintLayout topLayout, MyConstraintLayout midLayout, MyConstraintLayout bottomLayout,
      MyTextView nameText, MyTextView valueText, MyTextView tradeTimeText) {
    // Local field count 0: nothing is observed.
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.topLayout = topLayout;
    this.midLayout = midLayout;
    this.bottomLayout = bottomLayout;
    this.nameText = nameText;
    this.valueText = valueText;
    this.tradeTimeText = tradeTimeText;
  }
}

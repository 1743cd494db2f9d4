package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Base binding that holds the included toolbar binding alongside its own views, all fixed at
 * construction.
 */
public abstract class ActivityHelpActivityBinding extends ViewDataBinding {

  @NonNull
  public final MyConstraintLayout constraintLayout;

  @NonNull
  public final MyImageView imageView;

  @NonNull
  public final MyRelativeLayout relativeLayout;

  @NonNull
  public final MyLinearLayout linearLayout;

  @NonNull
  public final BackWhiteHeadLayoutBinding toolbar;

  @NonNull
  public final ImaTextView imaText;

  @NonNull
  public final MyView divider;

  /**
   * Arguments bind by position. Each type appears once, so a misordered call fails to compile
   * rather than wiring the wrong view.
   */
  public ActivityHelpActivityBinding(Object _bindingComponent, View _root,
      MyConstraintLayout constraintLayout, MyImageView imageView, MyRelativeLayout relativeLayout,
      MyLinearLayout linearLayout, BackWhiteHeadLayoutBinding toolbar, ImaTextView imaText, MyView divider) {
    // One observable field slot is reserved, where the bases holding only views and stubs pass 0.
    super(_bindingComponent, _root, 1);
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.linearLayout = linearLayout;
    this.toolbar = toolbar;
    this.imaText = imaText;
    this.divider = divider;
  }

}

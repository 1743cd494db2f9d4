package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;
import com.gallazo.trade.view.ChartBannerView;

/**
 * Abstract holder for a chart banner with image, title and divider.
 */
public abstract class ViewBroadcastLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ChartBannerView banner;

  @NonNull
  public final MyImageView image;

  /**
   * This root field is its own view, separate from the _root passed to super.
   */
  @NonNull
  public final MyConstraintLayout newsLayout;

  @NonNull
  public final MyTextView titleText;

  @NonNull
  public final MyView divider;

  public ViewBroadcastLayoutBinding(Object _bindingComponent, View _root, ChartBannerView banner,
      MyImageView image, MyConstraintLayout newsLayout, MyTextView titleText, MyView divider) {
    // Local field count 0: no observed fields.
    super(_bindingComponent, _root, 0);
    this.banner = banner;
    this.image = image;
    this.newsLayout = newsLayout;
    this.titleText = titleText;
    this.divider = divider;
  }
}

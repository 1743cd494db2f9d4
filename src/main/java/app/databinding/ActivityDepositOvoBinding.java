package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

/**
 * Base binding that holds plain views, a view stub and the included toolbar binding.
 */
public abstract class ActivityDepositOvoBinding extends ViewDataBinding {

  @NonNull
  public final Button button;

  @NonNull
  public final MyRelativeLayout relativeLayout;

  @NonNull
  public final BackWhiteHeadLayoutBinding toolbar;

  @NonNull
  public final ViewStubProxy footerBinding;

  public ActivityDepositOvoBinding(Object _bindingComponent, View _root, Button button,
      MyRelativeLayout relativeLayout, BackWhiteHeadLayoutBinding toolbar, ViewStubProxy footerBinding) {
    // One observable field slot is reserved here, while the sibling bases pass 0. toolbar is an
    // included binding rather than a plain view.
    super(_bindingComponent, _root, 1);
    this.button = button;
    this.relativeLayout = relativeLayout;
    this.toolbar = toolbar;
    this.footerBinding = footerBinding;
  }

}

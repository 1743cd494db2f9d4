package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.app.databinding.LayoutFrequencySettingBinding;
import com.gallazo.app.databinding.LayoutProductAlertPriceBinding;
import com.gallazo.app.databinding.LayoutProductDetailsBinding;
import com.gallazo.app.databinding.LayoutProductMarketMonitorBinding;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Abstract base holding one layout's views and nested bindings. Subclasses implement the binding
 * work.
 */
public abstract class ActivityAddAlertLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LayoutFrequencySettingBinding frequencyLayout;

  @NonNull
  public final LayoutProductAlertPriceBinding viewAddAlert;

  @NonNull
  public final MyTextView priceTab;

  @NonNull
  public final MyTextView marketMonitorTab;

  @NonNull
  public final MyTextView setAlertText;

  @NonNull
  public final LottieAnimationView loadingAnim;

  @NonNull
  public final BackWhiteHeadLayoutBinding titleBar;

  @NonNull
  public final LayoutProductMarketMonitorBinding monitorLayout;

  @NonNull
  public final LayoutProductDetailsBinding productInfo;

  @NonNull
  public final MyRelativeLayout setAlertLayout;

  @NonNull
  public final ViewStubProxy loadingStub;

  public ActivityAddAlertLayoutBinding(Object component,
      View rootView, LottieAnimationView loadingAnim, LayoutFrequencySettingBinding frequencyLayout,
      BackWhiteHeadLayoutBinding titleBar, LayoutProductMarketMonitorBinding monitorLayout,
      LayoutProductAlertPriceBinding viewAddAlert, LayoutProductDetailsBinding productInfo,
      MyRelativeLayout setAlertLayout, ViewStubProxy loadingStub,
      MyTextView marketMonitorTab, MyTextView productPriceBinding_, MyTextView setAlertText) {
    // Reserves five local field slots in the base for observed fields or nested bindings.
    super(component, rootView, 5);
    this.frequencyLayout = frequencyLayout;
    this.viewAddAlert = viewAddAlert;
    // productPriceBinding_, a text view, goes to priceTab, while productInfo is the
    // nested LayoutProductDetailsBinding. Parameter position, not name, decides the assignment.
    this.priceTab = productPriceBinding_;
    this.marketMonitorTab = marketMonitorTab;
    this.setAlertText = setAlertText;
    this.loadingAnim = loadingAnim;
    this.titleBar = titleBar;
    this.monitorLayout = monitorLayout;
    this.productInfo = productInfo;
    this.setAlertLayout = setAlertLayout;
    this.loadingStub = loadingStub;
  }
}

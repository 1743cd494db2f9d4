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
public abstract class ProductLoadingBinding extends ViewDataBinding {
  @NonNull
  public final LayoutFrequencySettingBinding chartBinding;

  @NonNull
  public final LayoutProductAlertPriceBinding stateBinding;

  @NonNull
  public final MyTextView priceBinding;

  @NonNull
  public final MyTextView productText;

  @NonNull
  public final MyTextView priceText;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final BackWhiteHeadLayoutBinding titleBinding;

  @NonNull
  public final LayoutProductMarketMonitorBinding headerBinding;

  @NonNull
  public final LayoutProductDetailsBinding productPriceBinding;

  @NonNull
  public final MyRelativeLayout productIncrementLayout;

  @NonNull
  public final ViewStubProxy toolbarSwitchButton;

  public ProductLoadingBinding(Object component,
      View rootView, LottieAnimationView lottieView, LayoutFrequencySettingBinding chartBinding,
      BackWhiteHeadLayoutBinding titleBinding, LayoutProductMarketMonitorBinding headerBinding,
      LayoutProductAlertPriceBinding stateBinding, LayoutProductDetailsBinding productPriceBinding,
      MyRelativeLayout productIncrementLayout, ViewStubProxy toolbarSwitchButton,
      MyTextView productText, MyTextView productPriceBinding_, MyTextView priceText) {
    // Reserves five local field slots in the base for observed fields or nested bindings.
    super(component, rootView, 5);
    this.chartBinding = chartBinding;
    this.stateBinding = stateBinding;
    // productPriceBinding_, a text view, goes to priceBinding, while productPriceBinding is the
    // nested LayoutProductDetailsBinding. Parameter position, not name, decides the assignment.
    this.priceBinding = productPriceBinding_;
    this.productText = productText;
    this.priceText = priceText;
    this.lottieView = lottieView;
    this.titleBinding = titleBinding;
    this.headerBinding = headerBinding;
    this.productPriceBinding = productPriceBinding;
    this.productIncrementLayout = productIncrementLayout;
    this.toolbarSwitchButton = toolbarSwitchButton;
  }
}

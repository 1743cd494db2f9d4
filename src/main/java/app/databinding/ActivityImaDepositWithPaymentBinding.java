package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;

/**
 * The two side panels stay as ViewStubProxy, so their views exist only once the stubs are
 * inflated.
 */
public abstract class ActivityImaDepositWithPaymentBinding extends ViewDataBinding {

  @NonNull
  public final ViewStubProxy leftView;

  @NonNull
  public final BackWhiteHeadLayoutBinding centerPanel;

  @NonNull
  public final ViewStubProxy rightView;

  public ActivityImaDepositWithPaymentBinding(Object bindingComponent, View root,
                             ViewStubProxy leftViewArg, BackWhiteHeadLayoutBinding centerPanelArg,
                             ViewStubProxy rightViewArg) {
    // One observable slot, matching the single nested centerPanel binding.
    super(bindingComponent, root, 1);
    this.leftView = leftViewArg;
    this.centerPanel = centerPanelArg;
    this.rightView = rightViewArg;
  }
}

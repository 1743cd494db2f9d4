package com.gallazo.app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Exposes five views of the price alert layout as final fields fixed at construction.
 */
public abstract class LayoutProductAlertPriceBinding extends ViewDataBinding {

  @NonNull
  public final EditText priceEditText;
  @NonNull
  public final MyRelativeLayout priceContainer;
  @NonNull
  public final MyConstraintLayout constraintContainer;
  @NonNull
  public final MyRelativeLayout footerContainer;
  @NonNull
  public final MyTextView titleText;

  public LayoutProductAlertPriceBinding(@Nullable DataBindingComponent bindingComponent,
    @Nullable View root, @NonNull EditText priceEditText,
    @NonNull MyRelativeLayout priceContainer, @NonNull MyConstraintLayout constraintContainer,
    @NonNull MyRelativeLayout footerContainer, @NonNull MyTextView titleText) {
    // No null checks are done. The @NonNull parameters are a contract on callers, and each field
    // keeps exactly what was passed.
    super(bindingComponent, root, 0);
    this.priceEditText = priceEditText;
    this.priceContainer = priceContainer;
    this.constraintContainer = constraintContainer;
    this.footerContainer = footerContainer;
    this.titleText = titleText;
  }
}

/*
 * Holds non-null references to one image view and five text views of a single layout, each
 * assigned once in the constructor. ViewDataBinding gets a local field count of 0, so no
 * observable fields are tracked.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyTextView;

public abstract class LayoutProductDetailsBinding extends ViewDataBinding {

  @NonNull
  public final MyImageView productIcon;
  @NonNull
  public final MyTextView priceText;
  @NonNull
  public final MyTextView rateText;
  @NonNull
  public final MyTextView nameText;
  @NonNull
  public final MyTextView currencyText;
  @NonNull
  public final MyTextView changeText;

  /**
   * Parameter order is productIcon, priceText, rateText, nameText, currencyText, changeText; the
   * subclass passes slots 2, 6, 5, 4, 8 and 7 in that order.
   */
  public LayoutProductDetailsBinding(@Nullable DataBindingComponent bindingComponent,
    @Nullable View root, @NonNull MyImageView productIcon, @NonNull MyTextView priceText,
    @NonNull MyTextView rateText, @NonNull MyTextView nameText, @NonNull MyTextView currencyText,
    @NonNull MyTextView changeText) {
    super(bindingComponent, root, 0);
    this.productIcon = productIcon;
    this.priceText = priceText;
    this.rateText = rateText;
    this.nameText = nameText;
    this.currencyText = currencyText;
    this.changeText = changeText;
  }
}

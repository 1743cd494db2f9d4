/*
 * Holds typed references to five views of one layout: a price EditText, two relative layouts, a
 * constraint-layout container and a text view. The subclass fills them once in its constructor,
 * and all are final and non-null.
 */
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

public abstract class LayoutProductAlertPriceBinding extends ViewDataBinding {

  @NonNull
  public final EditText priceEdit;
  @NonNull
  public final MyRelativeLayout priceAddLayout;
  @NonNull
  public final MyConstraintLayout container;
  @NonNull
  public final MyRelativeLayout priceSubtractLayout;
  @NonNull
  public final MyTextView percentHint;

  public LayoutProductAlertPriceBinding(@Nullable DataBindingComponent bindingComponent,
    @Nullable View root, @NonNull EditText priceEdit,
    @NonNull MyRelativeLayout priceAddLayout, @NonNull MyConstraintLayout container,
    @NonNull MyRelativeLayout priceSubtractLayout, @NonNull MyTextView percentHint) {
    // Gives ViewDataBinding a local field count of 0, so no observable fields are reserved.
    super(bindingComponent, root, 0);
    this.priceEdit = priceEdit;
    this.priceAddLayout = priceAddLayout;
    this.container = container;
    this.priceSubtractLayout = priceSubtractLayout;
    this.percentHint = percentHint;
  }
}

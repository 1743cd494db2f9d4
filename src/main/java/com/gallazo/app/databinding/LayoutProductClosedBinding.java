/*
 * Exposes one non-null linear layout, linearContainer, assigned once by the constructor; the 0
 * passed to ViewDataBinding is its local field count, so no observable fields are tracked.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyLinearLayout;

public abstract class LayoutProductClosedBinding extends ViewDataBinding {

  @NonNull
  public final MyLinearLayout linearContainer;

  public LayoutProductClosedBinding(@Nullable DataBindingComponent bindingComponent,
    @Nullable View root, @NonNull MyLinearLayout linearContainer) {
    super(bindingComponent, root, 0);
    this.linearContainer = linearContainer;
  }
}

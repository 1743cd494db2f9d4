/*
 * Holds two non-null text views, firstText and secondText, set once by the constructor, which
 * gives ViewDataBinding a local field count of 0.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyTextView;

public abstract class LayoutProductCountDownTimeViewBinding extends ViewDataBinding {

  @NonNull
  public final MyTextView firstText;
  @NonNull
  public final MyTextView secondText;

  /**
   * Arguments come as firstText then secondText; the subclass passes slot 3, then slot 1.
   */
  public LayoutProductCountDownTimeViewBinding(@Nullable DataBindingComponent bindingComponent,
    @Nullable View root, @NonNull MyTextView firstText, @NonNull MyTextView secondText) {
    super(bindingComponent, root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
  }
}

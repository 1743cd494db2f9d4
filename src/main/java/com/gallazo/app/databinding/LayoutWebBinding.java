/*
 * Holds a relative layout, a divider view and the binding of an included header, each non-null and
 * assigned once. The constructor takes them in the order rootLayout, headBinding, divider, which
 * differs from the field order.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyView;

public abstract class LayoutWebBinding extends ViewDataBinding {

  @NonNull
  public final MyRelativeLayout rootLayout;
  @NonNull
  public final MyView divider;
  @NonNull
  public final BackWhiteHeadLayoutBinding headBinding;

  public LayoutWebBinding(@Nullable DataBindingComponent bindingComponent,
    @Nullable View root, @NonNull MyRelativeLayout rootLayout,
    @NonNull BackWhiteHeadLayoutBinding headBinding, @NonNull MyView divider) {
    // Passes 1 as ViewDataBinding's local field count, where the other abstract bindings here pass
    // 0.
    super(bindingComponent, root, 1);
    this.rootLayout = rootLayout;
    this.headBinding = headBinding;
    this.divider = divider;
  }
}

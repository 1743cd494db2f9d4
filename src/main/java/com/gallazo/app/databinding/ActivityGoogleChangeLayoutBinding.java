/*
 * Holds the views of a layout as final fields that a subclass fills once through the constructor:
 * a root relative layout, the included header's binding, two MyTextView fields and an
 * AutofitTextView.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

import me.grantland.widget.AutofitTextView;

public abstract class ActivityGoogleChangeLayoutBinding extends ViewDataBinding {
  public final MyRelativeLayout rootLayout;

  /**
   * This is a binding, not a View; the implementation cascades invalidation and execution to it.
   */
  public final BackWhiteHeadLayoutBinding backHeadBinding;

  public final MyTextView labelView;

  public final AutofitTextView autofitText;

  public final MyTextView valueView;

  public ActivityGoogleChangeLayoutBinding(DataBindingComponent bindingComponent, View root,
      MyRelativeLayout rootLayout,
      BackWhiteHeadLayoutBinding backHeadBinding, MyTextView labelView,
      AutofitTextView autofitText, MyTextView valueView) {
    // One local field slot, which the implementation never observes.
    super(bindingComponent, root, 1);
    this.rootLayout = rootLayout;
    this.backHeadBinding = backHeadBinding;
    this.labelView = labelView;
    this.autofitText = autofitText;
    this.valueView = valueView;
  }
}

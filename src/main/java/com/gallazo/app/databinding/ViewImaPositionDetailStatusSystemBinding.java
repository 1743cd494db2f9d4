/*
 * Holds six view references for a position status row: an icon, a linear status container, three
 * text views and a divider. The constructor stores each argument in a final field, and
 * ViewImaPositionDetailStatusSystemBindingImpl provides them from its mapBindings array.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public abstract class ViewImaPositionDetailStatusSystemBinding extends androidx.databinding.ViewDataBinding {
  public final com.gallazo.baselib.view.custom.MyImageView iconImage;

  public final com.gallazo.baselib.view.custom.MyLinearLayout statusLayout;

  public final com.gallazo.baselib.view.custom.MyTextView titleText;

  public final com.gallazo.baselib.view.custom.MyTextView valueText;

  public final com.gallazo.baselib.view.custom.MyTextView labelText;

  public final com.gallazo.baselib.view.custom.MyView dividerView;
  /**
   * Three MyTextView parameters sit side by side, so the subclass must keep them in this order.
   */
  public ViewImaPositionDetailStatusSystemBinding(DataBindingComponent _bindingComponent, View _root,
      com.gallazo.baselib.view.custom.MyImageView iconImage,
      com.gallazo.baselib.view.custom.MyLinearLayout statusLayout,
      com.gallazo.baselib.view.custom.MyTextView titleText,
      com.gallazo.baselib.view.custom.MyTextView valueText,
      com.gallazo.baselib.view.custom.MyTextView labelText,
      com.gallazo.baselib.view.custom.MyView dividerView) {
    // 0 observable fields are registered for this layout.
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.statusLayout = statusLayout;
    this.titleText = titleText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.dividerView = dividerView;
  }
}

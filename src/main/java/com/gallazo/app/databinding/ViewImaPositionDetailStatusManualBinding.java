/*
 * Holds six view references for a position status row: an icon image, a linear status container,
 * three text views and a divider view. The constructor stores what the subclass passes in final
 * fields, so one instance serves one inflated layout. ViewImaPositionDetailStatusManualBindingImpl
 * supplies these views from the array mapBindings fills.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public abstract class ViewImaPositionDetailStatusManualBinding extends androidx.databinding.ViewDataBinding {
  public final com.gallazo.baselib.view.custom.MyImageView iconImage;

  public final com.gallazo.baselib.view.custom.MyLinearLayout statusLayout;

  public final com.gallazo.baselib.view.custom.MyTextView titleText;

  public final com.gallazo.baselib.view.custom.MyTextView valueText;

  public final com.gallazo.baselib.view.custom.MyTextView labelText;

  public final com.gallazo.baselib.view.custom.MyView dividerView;
  public ViewImaPositionDetailStatusManualBinding(DataBindingComponent _bindingComponent, View _root,
      com.gallazo.baselib.view.custom.MyImageView iconImage,
      com.gallazo.baselib.view.custom.MyLinearLayout statusLayout,
      com.gallazo.baselib.view.custom.MyTextView titleText,
      com.gallazo.baselib.view.custom.MyTextView valueText,
      com.gallazo.baselib.view.custom.MyTextView labelText,
      com.gallazo.baselib.view.custom.MyView dividerView) {
    // 0 observable fields, so no object is watched for changes.
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.statusLayout = statusLayout;
    this.titleText = titleText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.dividerView = dividerView;
  }
}

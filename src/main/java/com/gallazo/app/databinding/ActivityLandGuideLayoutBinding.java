/*
 * Keeps only the binding of the included header layout, supplied by an implementation subclass; no
 * other part of the layout gets a field here.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLandGuideLayoutBinding extends ViewDataBinding {
  public final BackWhiteHeadLayoutBinding backHeadBinding;

  public ActivityLandGuideLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      BackWhiteHeadLayoutBinding backHeadBinding) {
    super(_bindingComponent, _root, 1);
    this.backHeadBinding = backHeadBinding;
  }
}

/*
 * Abstract binding base whose only view field is the root MyRelativeLayout. It passes zero
 * observable local fields to ViewDataBinding.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyRelativeLayout;

public abstract class DownOrderInterceptLayoutBinding extends ViewDataBinding {
  public final MyRelativeLayout root;

  public DownOrderInterceptLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyRelativeLayout root) {
    super(_bindingComponent, _root, 0);
    this.root = root;
  }
}

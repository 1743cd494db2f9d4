/*
 * Abstract binding base that stores the root MyRelativeLayout as its one view field and tells
 * ViewDataBinding it observes zero local fields.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyRelativeLayout;

public abstract class DialogOrderInterceptLayoutBinding extends ViewDataBinding {
  public final MyRelativeLayout root;

  public DialogOrderInterceptLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyRelativeLayout root) {
    super(_bindingComponent, _root, 0);
    this.root = root;
  }
}

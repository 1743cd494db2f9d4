/*
 * Abstract binding base that keeps the root MyConstraintLayout as its single view field and
 * registers zero observable local fields.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyConstraintLayout;

public abstract class DialogTimeChooseBinding extends ViewDataBinding {
  public final MyConstraintLayout root;

  public DialogTimeChooseBinding(DataBindingComponent _bindingComponent, View _root,
      MyConstraintLayout root) {
    super(_bindingComponent, _root, 0);
    this.root = root;
  }
}

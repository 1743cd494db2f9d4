/*
 * Abstract binding base with no view fields. It forwards the component and the local-field count
 * to ViewDataBinding.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentAllBinding extends ViewDataBinding {
  public FragmentAllBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

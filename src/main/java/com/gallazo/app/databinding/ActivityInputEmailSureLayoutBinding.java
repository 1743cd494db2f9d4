/*
 * Holds a container layout, three text views and the included header's binding. An implementation
 * subclass supplies each one after finding it in the inflated layout.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public abstract class ActivityInputEmailSureLayoutBinding extends ViewDataBinding {
  /**
   * Not the layout root: the implementation takes this from slot 8, while the root sits at slot 0.
   */
  public final MyRelativeLayout rootLayout;

  public final ImaTextView sureText;

  public final ImaTextView cancelText;

  public final ImaTextView hintText;

  /**
   * A binding rather than a view: reach the header's views through it.
   */
  public final BackWhiteHeadLayoutBinding backHeadBinding;

  public ActivityInputEmailSureLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyRelativeLayout rootLayout, ImaTextView sureText,
      ImaTextView cancelText, ImaTextView hintText, BackWhiteHeadLayoutBinding backHeadBinding) {
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.sureText = sureText;
    this.cancelText = cancelText;
    this.hintText = hintText;
    this.backHeadBinding = backHeadBinding;
  }
}

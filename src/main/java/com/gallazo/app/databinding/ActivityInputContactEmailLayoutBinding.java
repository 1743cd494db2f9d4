/*
 * Holds an input view, a list, a submit text view and the included header's binding. An
 * implementation subclass supplies each one after finding it in the inflated layout.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyRecyclerView;

public abstract class ActivityInputContactEmailLayoutBinding extends ViewDataBinding {
  public final ImaInputView inputView;

  public final MyRecyclerView recyclerView;

  public final ImaTextView submitText;

  /**
   * A binding, not a view: reach the header's own views through it.
   */
  public final BackWhiteHeadLayoutBinding backHeadBinding;

  public ActivityInputContactEmailLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      ImaInputView inputView, MyRecyclerView recyclerView,
      ImaTextView submitText, BackWhiteHeadLayoutBinding backHeadBinding) {
    // One local observable field is reserved with the base class.
    super(_bindingComponent, _root, 1);
    this.inputView = inputView;
    this.recyclerView = recyclerView;
    this.submitText = submitText;
    this.backHeadBinding = backHeadBinding;
  }
}

/*
 * Stores four final text-view references, one for numbers and three plain, which a subclass sets
 * once and callers read directly.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaNumberTextView;
import com.gallazo.baselib.view.ImaTextView;

public abstract class FragmentNewGuideStepTenBinding extends ViewDataBinding {
  public final ImaNumberTextView valueText;

  public final ImaTextView labelText;

  public final ImaTextView detailText;

  public final ImaTextView noteText;

  public FragmentNewGuideStepTenBinding(DataBindingComponent bindingComponent, View root,
      ImaNumberTextView valueText, ImaTextView labelText,
      ImaTextView detailText, ImaTextView noteText) {
    // 0 observable fields, so ViewDataBinding tracks none and the subclass never reacts to a field
    // change.
    super(bindingComponent, root, 0);
    this.valueText = valueText;
    this.labelText = labelText;
    this.detailText = detailText;
    this.noteText = noteText;
  }
}

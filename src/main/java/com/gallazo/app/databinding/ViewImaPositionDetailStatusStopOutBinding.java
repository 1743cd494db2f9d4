/*
 * Exposes eleven views of a position detail layout: a MyRecyclerView, an icon, a linear status
 * container, a constraint-layout detail area, six text views and a divider. The constructor copies
 * each argument into the same-named final field and does nothing else.
 * ViewImaPositionDetailStatusStopOutBindingImpl supplies the views from its mapBindings array, and
 * the icon, status container and divider come from the same slots as in the manual and system
 * status bindings.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public abstract class ViewImaPositionDetailStatusStopOutBinding extends androidx.databinding.ViewDataBinding {
  public final com.gallazo.baselib.view.custom.MyRecyclerView recyclerList;

  public final com.gallazo.baselib.view.custom.MyImageView iconImage;

  public final com.gallazo.baselib.view.custom.MyLinearLayout statusLayout;

  public final com.gallazo.baselib.view.custom.MyConstraintLayout detailLayout;

  public final com.gallazo.baselib.view.custom.MyTextView titleText;

  public final com.gallazo.baselib.view.custom.MyTextView valueText;

  public final com.gallazo.baselib.view.custom.MyTextView labelText;

  public final com.gallazo.baselib.view.custom.MyTextView subValueText;

  public final com.gallazo.baselib.view.custom.MyTextView extraText;

  public final com.gallazo.baselib.view.custom.MyTextView noteText;

  public final com.gallazo.baselib.view.custom.MyView dividerView;
  /**
   * Many parameters share the MyTextView type, so the argument order in the subclass is the only
   * thing tying each text view to its field; swapping two compiles without error.
   */
  public ViewImaPositionDetailStatusStopOutBinding(DataBindingComponent _bindingComponent, View _root,
      com.gallazo.baselib.view.custom.MyRecyclerView recyclerList,
      com.gallazo.baselib.view.custom.MyImageView iconImage,
      com.gallazo.baselib.view.custom.MyLinearLayout statusLayout,
      com.gallazo.baselib.view.custom.MyConstraintLayout detailLayout,
      com.gallazo.baselib.view.custom.MyTextView titleText,
      com.gallazo.baselib.view.custom.MyTextView valueText,
      com.gallazo.baselib.view.custom.MyTextView labelText,
      com.gallazo.baselib.view.custom.MyTextView subValueText,
      com.gallazo.baselib.view.custom.MyTextView extraText,
      com.gallazo.baselib.view.custom.MyTextView noteText,
      com.gallazo.baselib.view.custom.MyView dividerView) {
    // 0 observable fields are registered, so no object is watched for changes.
    super(_bindingComponent, _root, 0);
    this.recyclerList = recyclerList;
    this.iconImage = iconImage;
    this.statusLayout = statusLayout;
    this.detailLayout = detailLayout;
    this.titleText = titleText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.subValueText = subValueText;
    this.extraText = extraText;
    this.noteText = noteText;
    this.dividerView = dividerView;
  }
}

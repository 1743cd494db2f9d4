package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Views of layout/view_ima_rules_lot that carry an id, in the order the Impl hands them over.
 */
public abstract class ViewImaRulesLotBinding extends ViewDataBinding {

  public final MyTextView titleText;

  public final MyTextView minLotText;

  public final MyTextView maxLotText;

  public final MyTextView stepText;

  public final MyTextView lotUnitText;

  public final MyTextView marginText;

  public final MyTextView leverageText;

  public final MyTextView spreadText;

  public final MyTextView commissionText;

  public final MyTextView swapText;

  public final MyTextView feeText;

  public final MyTextView noteText;

  public ViewImaRulesLotBinding(DataBindingComponent _bindingComponent, View _root,
      MyTextView titleText, MyTextView minLotText, MyTextView maxLotText, MyTextView stepText,
      MyTextView lotUnitText, MyTextView marginText, MyTextView leverageText, MyTextView spreadText,
      MyTextView commissionText, MyTextView swapText, MyTextView feeText, MyTextView noteText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.minLotText = minLotText;
    this.maxLotText = maxLotText;
    this.stepText = stepText;
    this.lotUnitText = lotUnitText;
    this.marginText = marginText;
    this.leverageText = leverageText;
    this.spreadText = spreadText;
    this.commissionText = commissionText;
    this.swapText = swapText;
    this.feeText = feeText;
    this.noteText = noteText;
  }
}

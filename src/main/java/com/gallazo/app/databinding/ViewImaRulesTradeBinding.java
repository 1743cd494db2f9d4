package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.trade.view.ImaAmountText;

/**
 * Views of layout/view_ima_rules_trade that carry an id, in the order the Impl hands them over.
 */
public abstract class ViewImaRulesTradeBinding extends ViewDataBinding {

  public final MyConstraintLayout containerLayout;

  public final MyTextView titleText;

  public final ImaAmountText labelText;

  public final MyTextView valueText;

  public final MyTextView labelText2;

  public final ImaAmountText valueText2;

  public final MyTextView noteText;

  public ViewImaRulesTradeBinding(DataBindingComponent _bindingComponent, View _root,
      MyConstraintLayout containerLayout, MyTextView titleText, ImaAmountText labelText,
      MyTextView valueText, MyTextView labelText2, ImaAmountText valueText2, MyTextView noteText) {
    super(_bindingComponent, _root, 0);
    this.containerLayout = containerLayout;
    this.titleText = titleText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.labelText2 = labelText2;
    this.valueText2 = valueText2;
    this.noteText = noteText;
  }
}

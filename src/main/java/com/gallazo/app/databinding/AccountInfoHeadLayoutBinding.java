/*
 * Declares the view references for the account info header: a MyLinearLayout container and four
 * ImaTextView amount and label views. The constructor hands the root and the component to
 * ViewDataBinding and stores each view. The subclass decides which inflated view goes into which
 * field.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;

public abstract class AccountInfoHeadLayoutBinding extends ViewDataBinding {

  public final MyLinearLayout headerLayout;

  public final ImaTextView headerOrderAmountText;

  public final ImaTextView headerBalanceAmountText;

  public final ImaTextView headerApplyAmountText;

  public final ImaTextView orderAmountPlaceholderText;

  public AccountInfoHeadLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyLinearLayout headerLayout, ImaTextView headerOrderAmountText, ImaTextView headerBalanceAmountText,
      ImaTextView headerApplyAmountText, ImaTextView orderAmountPlaceholderText) {
    // The 0 is the local field count, so this binding watches no observable fields.
    super(_bindingComponent, _root, 0);
    this.headerLayout = headerLayout;
    this.headerOrderAmountText = headerOrderAmountText;
    this.headerBalanceAmountText = headerBalanceAmountText;
    this.headerApplyAmountText = headerApplyAmountText;
    this.orderAmountPlaceholderText = orderAmountPlaceholderText;
  }
}

/*
 * Declares the views a deposit form layout exposes: eleven public final fields covering linear and
 * relative containers, a Material TextInputLayout, five text views and a ClearEditText. The
 * constructor only stores what it is given, so the subclass decides where each view comes from;
 * ViewDepositLayoutOvoBindingImpl takes them from the array mapBindings fills. Because every field
 * is final, one instance stays tied to one inflated view tree for its lifetime.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public abstract class ViewDepositLayoutOvoBinding extends androidx.databinding.ViewDataBinding {
  public final com.gallazo.baselib.view.custom.MyLinearLayout containerLayout;

  public final com.google.android.material.textfield.TextInputLayout inputLayout;

  public final com.gallazo.baselib.view.custom.MyLinearLayout ovoLayout;

  public final com.gallazo.baselib.view.custom.MyRelativeLayout amountLayout;

  public final com.gallazo.baselib.view.custom.MyRelativeLayout accountLayout;

  public final com.gallazo.baselib.view.custom.MyTextView titleText;

  public final com.gallazo.baselib.view.custom.MyTextView hintText;

  public final com.gallazo.baselib.view.custom.MyTextView noticeText;

  public final com.gallazo.baselib.view.custom.MyTextView tipText;

  public final com.gallazo.baselib.view.custom.MyTextView labelText;

  public final com.gallazo.app.tool.ClearEditText inputEdit;
  /**
   * Parameter order must match what the subclass passes; several parameters share the MyTextView
   * type, so swapping two of them still compiles and silently binds the wrong widget.
   */
  public ViewDepositLayoutOvoBinding(DataBindingComponent _bindingComponent, View _root,
      com.gallazo.baselib.view.custom.MyLinearLayout containerLayout,
      com.google.android.material.textfield.TextInputLayout inputLayout,
      com.gallazo.baselib.view.custom.MyLinearLayout ovoLayout,
      com.gallazo.baselib.view.custom.MyRelativeLayout amountLayout,
      com.gallazo.baselib.view.custom.MyRelativeLayout accountLayout,
      com.gallazo.baselib.view.custom.MyTextView titleText,
      com.gallazo.baselib.view.custom.MyTextView hintText,
      com.gallazo.baselib.view.custom.MyTextView noticeText,
      com.gallazo.baselib.view.custom.MyTextView tipText,
      com.gallazo.baselib.view.custom.MyTextView labelText,
      com.gallazo.app.tool.ClearEditText inputEdit) {
    // A local field count of 0 means ViewDataBinding watches no observable objects for this
    // layout.
    super(_bindingComponent, _root, 0);
    this.containerLayout = containerLayout;
    this.inputLayout = inputLayout;
    this.ovoLayout = ovoLayout;
    this.amountLayout = amountLayout;
    this.accountLayout = accountLayout;
    this.titleText = titleText;
    this.hintText = hintText;
    this.noticeText = noticeText;
    this.tipText = tipText;
    this.labelText = labelText;
    this.inputEdit = inputEdit;
  }
}

package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;

/**
 * Holds the header row views: one MyLinearLayout and four ImaTextView fields, all fixed at
 * construction.
 */
public abstract class AccountInfoHeadLayoutBinding extends ViewDataBinding {

  public final MyLinearLayout headerLayout;

  public final ImaTextView firstText;

  public final ImaTextView secondText;

  public final ImaTextView thirdText;

  public final ImaTextView fourthText;

  public AccountInfoHeadLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyLinearLayout headerLayout, ImaTextView firstText, ImaTextView secondText,
      ImaTextView thirdText, ImaTextView fourthText) {
    // Zero observable fields, so no field change can trigger a rebind of this layout.
    super(_bindingComponent, _root, 0);
    this.headerLayout = headerLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }
}

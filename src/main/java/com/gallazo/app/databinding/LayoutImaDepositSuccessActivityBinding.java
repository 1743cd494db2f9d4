package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;

/**
 * Views of layout/layout_ima_deposit_success_activity that carry an id, in the order the Impl hands them over.
 */
public abstract class LayoutImaDepositSuccessActivityBinding extends ViewDataBinding {

  public final MyLinearLayout container;

  public final BackWhiteHeadWebLayoutBinding mContainedBinding1;

  public final ImaTextView text1;

  public final ImaTextView text2;

  public final ImaTextView text3;

  public final ImaTextView text4;

  public final ImaTextView text5;

  public final ImaTextView text6;

  public LayoutImaDepositSuccessActivityBinding(DataBindingComponent _bindingComponent, View _root,
      MyLinearLayout container, BackWhiteHeadWebLayoutBinding mContainedBinding1, ImaTextView text1,
      ImaTextView text2, ImaTextView text3, ImaTextView text4, ImaTextView text5,
      ImaTextView text6) {
    super(_bindingComponent, _root, 1);
    this.container = container;
    this.mContainedBinding1 = mContainedBinding1;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
  }
}

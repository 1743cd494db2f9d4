package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaNoScrollViewPager;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Views of layout/layout_login_otp_activity that carry an id, in the order the Impl hands them over.
 */
public abstract class LayoutLoginOtpActivityBinding extends ViewDataBinding {

  public final MyRelativeLayout layoutContainer;

  public final ImaNoScrollViewPager imaNoScrollViewPager;

  public final MyLinearLayout myLinearLayout;

  public final MyLinearLayout myLinearLayout2;

  public final BackWhiteHeadLayoutBinding headerBinding;

  public final ImaTextView imaTextView;

  public final ImaTextView imaTextView2;

  public final MyView myView;

  public final MyView myView2;

  public LayoutLoginOtpActivityBinding(DataBindingComponent _bindingComponent, View _root,
      MyRelativeLayout layoutContainer, ImaNoScrollViewPager imaNoScrollViewPager,
      MyLinearLayout myLinearLayout, MyLinearLayout myLinearLayout2,
      BackWhiteHeadLayoutBinding headerBinding, ImaTextView imaTextView, ImaTextView imaTextView2,
      MyView myView, MyView myView2) {
    super(_bindingComponent, _root, 1);
    this.layoutContainer = layoutContainer;
    this.imaNoScrollViewPager = imaNoScrollViewPager;
    this.myLinearLayout = myLinearLayout;
    this.myLinearLayout2 = myLinearLayout2;
    this.headerBinding = headerBinding;
    this.imaTextView = imaTextView;
    this.imaTextView2 = imaTextView2;
    this.myView = myView;
    this.myView2 = myView2;
  }
}

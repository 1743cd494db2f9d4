/*
 * Holds the typed view references for a layout with a tree frame layout, a Lottie animation view,
 * a relative layout, two linear layouts, a radio group with two radio buttons, two text views and
 * a view stub proxy. The subclass supplies every view through the constructor, and the fields stay
 * fixed afterward.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.base.MyIDTreeFrameLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRadioButton;
import com.gallazo.baselib.view.custom.MyRadioGroup;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public abstract class ActivityNewMainLayoutBinding extends ViewDataBinding {

  public final MyIDTreeFrameLayout treeFrameLayout;

  public final LottieAnimationView alertGuideAnimView;

  public final MyRelativeLayout alertGuideLayout;

  public final MyLinearLayout linearLayout1;

  public final MyLinearLayout linearLayout2;

  public final MyRadioGroup radioGroup;

  public final MyRadioButton firstRadioButton;

  public final MyRadioButton secondRadioButton;

  public final MyTextView firstTextView;

  public final MyTextView secondTextView;

  public final ViewStubProxy viewStub;

  /**
   * The arguments map one to one onto the final fields in declaration order, and a null argument
   * stays null. The view stub proxy is the only field that is not itself a view.
   */
  public ActivityNewMainLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyIDTreeFrameLayout treeFrameLayout, LottieAnimationView alertGuideAnimView,
      MyRelativeLayout alertGuideLayout, MyLinearLayout linearLayout1, MyLinearLayout linearLayout2,
      MyRadioGroup radioGroup, MyRadioButton firstRadioButton, MyRadioButton secondRadioButton,
      MyTextView firstTextView, MyTextView secondTextView, ViewStubProxy viewStub) {
    // The 0 means no local fields, since there is no included binding; so the Impl's invalidateAll() sets 0x1
    // rather than 0x2.
    super(_bindingComponent, _root, 0);
    this.treeFrameLayout = treeFrameLayout;
    this.alertGuideAnimView = alertGuideAnimView;
    this.alertGuideLayout = alertGuideLayout;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.radioGroup = radioGroup;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.viewStub = viewStub;
  }
}

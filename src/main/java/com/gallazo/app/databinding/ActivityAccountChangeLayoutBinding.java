/*
 * Declares the view references for the account change screen. These include the nested
 * BackWhiteHeadLayoutBinding for the included back header, a Lottie animation, a recycler view,
 * labels, two text views, and password and plain input views. The constructor passes a local field
 * count of 1 to ViewDataBinding and stores every reference it receives.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.ImaInputPasswordView;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public abstract class ActivityAccountChangeLayoutBinding extends ViewDataBinding {

  /**
   * Comes from the root_layout id (slot 13), not from the binding's root view in slot 0.
   */
  public final MyRelativeLayout rootLayout;

  /**
   * This is a binding rather than a view. The included header layout has its own binding, which
   * ActivityAccountChangeLayoutBindingImpl attaches as a contained binding and rebinds along with
   * this one.
   */
  public final BackWhiteHeadLayoutBinding backWhiteHeadBinding;

  public final LottieAnimationView animationView;

  public final MyRecyclerView recyclerView;

  public final MyTextView changeLabel1;

  public final MyTextView changeLabel2;

  public final MyTextView changeLabel3;

  public final MyTextView changeLabel4;

  public final ImaTextView changeTextOne;

  public final ImaTextView changeTextTwo;

  public final MyTextView changeLabel5;

  public final ImaInputPasswordView passwordInput;

  public final ImaInputView inputView;

  public ActivityAccountChangeLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyRelativeLayout rootLayout,
      BackWhiteHeadLayoutBinding backWhiteHeadBinding, LottieAnimationView animationView,
      MyRecyclerView recyclerView, MyTextView changeLabel1, MyTextView changeLabel2,
      MyTextView changeLabel3, MyTextView changeLabel4, ImaTextView changeTextOne,
      ImaTextView changeTextTwo, MyTextView changeLabel5, ImaInputPasswordView passwordInput,
      ImaInputView inputView) {
    // The 1 reserves one observable-field slot in the base class.
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.backWhiteHeadBinding = backWhiteHeadBinding;
    this.animationView = animationView;
    this.recyclerView = recyclerView;
    this.changeLabel1 = changeLabel1;
    this.changeLabel2 = changeLabel2;
    this.changeLabel3 = changeLabel3;
    this.changeLabel4 = changeLabel4;
    this.changeTextOne = changeTextOne;
    this.changeTextTwo = changeTextTwo;
    this.changeLabel5 = changeLabel5;
    this.passwordInput = passwordInput;
    this.inputView = inputView;
  }
}

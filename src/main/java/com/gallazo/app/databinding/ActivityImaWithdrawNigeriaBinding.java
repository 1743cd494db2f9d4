/*
 * Holds final, typed references to a layout's parts: two included layout bindings, two
 * ViewStubProxy wrappers for stubs inflated later, the containers, and about a dozen text views. A
 * subclass locates them in the inflated hierarchy and passes them in. This constructor stores each
 * one exactly once and declares two local observable fields to the data-binding base.
 */
package com.gallazo.app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public abstract class ActivityImaWithdrawNigeriaBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a view, so its inner views are reached through
   * its own fields. The subclass includes it under the view it passes as footerLayout.
   */
  public final WithDrawNigeriaBankViewBinding bankViewBinding;

  public final ImaInputView inputView;

  /**
   * Both stub proxies wrap ViewStubs. Their layouts and bindings exist only after inflation, and
   * getBinding returns null before that.
   */
  public final ViewStubProxy viewStubProxy;

  public final MyRelativeLayout bankLayout;

  public final ViewStubProxy secondStubProxy;

  /**
   * This is an included layout binding that the subclass registers as contained and binds together
   * with bankViewBinding.
   */
  public final BackWhiteHeadLayoutBinding headBinding;

  public final MyConstraintLayout mainLayout;

  public final MyConstraintLayout footerLayout;

  public final ScrollView scrollView;

  public final ImaTextView titleText;

  public final ImaTextView feeText;

  public final MyTextView rateText;

  public final ImaTextView labelOneText;

  public final ImaTextView labelTwoText;

  public final ImaTextView labelThreeText;

  public final ImaTextView labelFourText;

  public final MyTextView valueOneText;

  public final MyTextView valueTwoText;

  public final ImaTextView noticeOneText;

  public final ImaTextView noticeTwoText;

  public final ImaTextView noticeThreeText;

  public final ImaTextView noticeFourText;

  public final ImaTextView buttonText;

  public final MyLinearLayout listLayout;

  /**
   * Stores every argument unchanged and without null checks. Many consecutive parameters are
   * ImaTextView, so the subclass's super call must keep this exact order or views land in the
   * wrong fields with no compile error.
   */
  public ActivityImaWithdrawNigeriaBinding(DataBindingComponent _bindingComponent, View _root,
      WithDrawNigeriaBankViewBinding bankViewBinding,
      ImaInputView inputView,
      ViewStubProxy viewStubProxy,
      MyRelativeLayout bankLayout,
      ViewStubProxy secondStubProxy,
      BackWhiteHeadLayoutBinding headBinding,
      MyConstraintLayout mainLayout,
      MyConstraintLayout footerLayout,
      ScrollView scrollView,
      ImaTextView titleText,
      ImaTextView feeText,
      MyTextView rateText,
      ImaTextView labelOneText,
      ImaTextView labelTwoText,
      ImaTextView labelThreeText,
      ImaTextView labelFourText,
      MyTextView valueOneText,
      MyTextView valueTwoText,
      ImaTextView noticeOneText,
      ImaTextView noticeTwoText,
      ImaTextView noticeThreeText,
      ImaTextView noticeFourText,
      ImaTextView buttonText,
      MyLinearLayout listLayout) {
    // The value 2 is the local observable field count given to ViewDataBinding. The subclass's
    // onFieldChange ignores every one of them.
    super(_bindingComponent, _root, 2);
    this.bankViewBinding = bankViewBinding;
    this.inputView = inputView;
    this.viewStubProxy = viewStubProxy;
    this.bankLayout = bankLayout;
    this.secondStubProxy = secondStubProxy;
    this.headBinding = headBinding;
    this.mainLayout = mainLayout;
    this.footerLayout = footerLayout;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.feeText = feeText;
    this.rateText = rateText;
    this.labelOneText = labelOneText;
    this.labelTwoText = labelTwoText;
    this.labelThreeText = labelThreeText;
    this.labelFourText = labelFourText;
    this.valueOneText = valueOneText;
    this.valueTwoText = valueTwoText;
    this.noticeOneText = noticeOneText;
    this.noticeTwoText = noticeTwoText;
    this.noticeThreeText = noticeThreeText;
    this.noticeFourText = noticeFourText;
    this.buttonText = buttonText;
    this.listLayout = listLayout;
  }
}

package com.gallazo.app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyEditText;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Holds the layout's views, one stub and two included bindings as final fields, each assigned once
 * in the constructor.
 */
public abstract class ActivityImaWithdrawMexicoLayoutBinding extends ViewDataBinding {
  public final MyConstraintLayout mainLayout;

  public final MyConstraintLayout footerLayout;

  /**
   * This is an included binding, not a view; the subclass executes and invalidates it.
   */
  public final LayoutWithdrawalFaqBinding faqBinding;

  public final MyEditText inputPointNumberEdit;

  public final MyRelativeLayout myRelativeLayout;

  /**
   * Wraps a ViewStub; a binding exists only after the stub is inflated.
   */
  public final ViewStubProxy selectFaqStub;

  public final BackWhiteHeadLayoutBinding headBinding;

  public final MyLinearLayout withdrawalLayout;

  public final ScrollView scrollView;

  public final MyTextView jumpBankBoardText;

  public final ImaTextView payAccountNumberText;

  public final ImaTextView payAccountNumberValueText;

  public final MyTextView bankFeeText;

  public final MyTextView bankNameText;

  public final MyTextView bankUserIdText;

  public final MyTextView bankUserNameText;

  public final ImaTextView bindingNoticeText;

  public final ImaTextView safetyAreaText;

  public final TextView tipText;

  public final MyTextView withdrawalAdviceText;

  public final ImaTextView withdrawalNoticeText;

  public final ImaTextView withdrawalSetText;

  public final MyTextView withdrawalText;

  /**
   * Parameter order must match the subclass's super call position by position. Many neighbours
   * share MyTextView or ImaTextView, so a swap compiles and silently wires the wrong view.
   */
  public ActivityImaWithdrawMexicoLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyConstraintLayout mainLayout,
      MyConstraintLayout footerLayout,
      LayoutWithdrawalFaqBinding faqBinding,
      MyEditText inputPointNumberEdit,
      MyRelativeLayout myRelativeLayout,
      ViewStubProxy selectFaqStub,
      BackWhiteHeadLayoutBinding headBinding,
      MyLinearLayout withdrawalLayout,
      ScrollView scrollView,
      MyTextView jumpBankBoardText,
      ImaTextView payAccountNumberText,
      ImaTextView payAccountNumberValueText,
      MyTextView bankFeeText,
      MyTextView bankNameText,
      MyTextView bankUserIdText,
      MyTextView bankUserNameText,
      ImaTextView bindingNoticeText,
      ImaTextView safetyAreaText, TextView tipText,
      MyTextView withdrawalAdviceText,
      ImaTextView withdrawalNoticeText,
      ImaTextView withdrawalSetText,
      MyTextView withdrawalText) {
    // The 2 is passed to ViewDataBinding as the count of observed local fields.
    super(_bindingComponent, _root, 2);
    this.mainLayout = mainLayout;
    this.footerLayout = footerLayout;
    this.faqBinding = faqBinding;
    this.inputPointNumberEdit = inputPointNumberEdit;
    this.myRelativeLayout = myRelativeLayout;
    this.selectFaqStub = selectFaqStub;
    this.headBinding = headBinding;
    this.withdrawalLayout = withdrawalLayout;
    this.scrollView = scrollView;
    this.jumpBankBoardText = jumpBankBoardText;
    this.payAccountNumberText = payAccountNumberText;
    this.payAccountNumberValueText = payAccountNumberValueText;
    this.bankFeeText = bankFeeText;
    this.bankNameText = bankNameText;
    this.bankUserIdText = bankUserIdText;
    this.bankUserNameText = bankUserNameText;
    this.bindingNoticeText = bindingNoticeText;
    this.safetyAreaText = safetyAreaText;
    this.tipText = tipText;
    this.withdrawalAdviceText = withdrawalAdviceText;
    this.withdrawalNoticeText = withdrawalNoticeText;
    this.withdrawalSetText = withdrawalSetText;
    this.withdrawalText = withdrawalText;
  }
}

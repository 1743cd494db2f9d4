/*
 * Holds final, typed references to the parts of an activity layout that callers use directly:
 * plain views, two included layout bindings, and a ViewStubProxy whose layout is inflated on
 * demand. A subclass finds these parts in the inflated hierarchy and passes them in. This
 * constructor only stores each one once and tells the data-binding base how many local observable
 * fields exist.
 */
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

public abstract class ActivityImaWithdrawMexicoLayoutBinding extends ViewDataBinding {
  public final MyConstraintLayout bankInfoLayout;

  public final MyConstraintLayout bottomLayout;

  /**
   * This is a binding for an included layout rather than a view, so its inner views are reached
   * through its own fields. The subclass registers it as a contained binding.
   */
  public final LayoutWithdrawalFaqBinding noticeLayout;

  public final MyEditText amountContent;

  public final MyRelativeLayout contentLayout;

  /**
   * Wraps a ViewStub. Its view and binding exist only after the stub inflates, and getBinding
   * returns null before that.
   */
  public final ViewStubProxy netErrorStub;

  /**
   * This is also an included layout binding, bound through executeBindings like noticeLayout.
   */
  public final BackWhiteHeadLayoutBinding headLayout;

  public final MyLinearLayout withdrawContent;

  public final ScrollView scrollView;

  public final MyTextView addBankLayout;

  public final ImaTextView balanceText;

  public final ImaTextView amountErrorTip;

  public final MyTextView bankAccount;

  public final MyTextView bankName;

  public final MyTextView bankInfoEdit;

  public final MyTextView needChangeBankInfo;

  public final ImaTextView serviceFeeTip;

  public final ImaTextView serviceFeeValue;

  /**
   * This is a plain TextView rather than one of the custom text types, so only TextView methods
   * apply to it.
   */
  public final TextView depositButton;

  public final MyTextView bankErrorTip;

  public final ImaTextView receiveAmountValue;

  public final ImaTextView confirmButton;

  public final MyTextView restrictedLayout;

  /**
   * Each argument is stored as given with no null check, so a null argument leaves that final
   * field null for the binding's whole life. The argument order must match the subclass's super
   * call, because neighbouring parameters share types and a swap would still compile.
   */
  public ActivityImaWithdrawMexicoLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyConstraintLayout bankInfoLayout,
      MyConstraintLayout bottomLayout,
      LayoutWithdrawalFaqBinding noticeLayout,
      MyEditText amountContent,
      MyRelativeLayout contentLayout,
      ViewStubProxy netErrorStub,
      BackWhiteHeadLayoutBinding headLayout,
      MyLinearLayout withdrawContent,
      ScrollView scrollView,
      MyTextView addBankLayout,
      ImaTextView balanceText,
      ImaTextView amountErrorTip,
      MyTextView bankAccount,
      MyTextView bankName,
      MyTextView bankInfoEdit,
      MyTextView needChangeBankInfo,
      ImaTextView serviceFeeTip,
      ImaTextView serviceFeeValue, TextView depositButton,
      MyTextView bankErrorTip,
      ImaTextView receiveAmountValue,
      ImaTextView confirmButton,
      MyTextView restrictedLayout) {
    // The value 2 is the number of local observable fields ViewDataBinding tracks. The subclass's
    // onFieldChange returns false for every one of them.
    super(_bindingComponent, _root, 2);
    this.bankInfoLayout = bankInfoLayout;
    this.bottomLayout = bottomLayout;
    this.noticeLayout = noticeLayout;
    this.amountContent = amountContent;
    this.contentLayout = contentLayout;
    this.netErrorStub = netErrorStub;
    this.headLayout = headLayout;
    this.withdrawContent = withdrawContent;
    this.scrollView = scrollView;
    this.addBankLayout = addBankLayout;
    this.balanceText = balanceText;
    this.amountErrorTip = amountErrorTip;
    this.bankAccount = bankAccount;
    this.bankName = bankName;
    this.bankInfoEdit = bankInfoEdit;
    this.needChangeBankInfo = needChangeBankInfo;
    this.serviceFeeTip = serviceFeeTip;
    this.serviceFeeValue = serviceFeeValue;
    this.depositButton = depositButton;
    this.bankErrorTip = bankErrorTip;
    this.receiveAmountValue = receiveAmountValue;
    this.confirmButton = confirmButton;
    this.restrictedLayout = restrictedLayout;
  }
}

/*
 * Abstract view-binding base for one deposit layout. It holds final references to that layout's
 * views, to the nested binding of an included header, and to two ViewStubProxy wrappers for stubs
 * that are inflated on demand. It does no binding work itself. The concrete subclass finds each
 * view by its slot in the array built by mapBindings, casts it, and hands all of them to the
 * constructor, which only stores them. Callers then read the public fields directly to set text,
 * visibility or listeners.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.NewInputView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

public abstract class ActivityImaNewDepositIndonesiaBinding extends ViewDataBinding {
  @NonNull
  public final MyConstraintLayout clPaymentMethod;

  @NonNull
  public final MyRecyclerView rvAmount;

  @NonNull
  public final NewInputView amountInput;

  @NonNull
  public final MyImageView ivPaymentMethod;

  @NonNull
  public final MyLinearLayout exchangeRateLayout;

  @NonNull
  public final MyRelativeLayout contentLayout;

  @NonNull
  public final MyRelativeLayout clNotice;

  /**
   * This is the binding of the included header layout rather than a plain view. The subclass
   * registers it as a contained binding and forwards invalidateAll, hasPendingBindings and
   * executeBindings to it, so the header's dirty state stays in step with this binding.
   */
  @NonNull
  public final BackWhiteDepositHeadLayoutBinding layoutHead;

  @NonNull
  public final MyLinearLayout normalDepositLayout;

  @NonNull
  public final MyLinearLayout eventDepositLayout;

  @NonNull
  public final MyRecyclerView rvEventChannel;

  @NonNull
  public final ImaTextView tvAmountLabel;

  @NonNull
  public final ImaTextView tvAmountError;

  @NonNull
  public final MyTextView tvExchangeRate;

  @NonNull
  public final MyTextView tvNoticeContent;

  @NonNull
  public final MyTextView tvNoticeTitle;

  /**
   * It is typed as a MyTextView despite its prefix, so code that uses it must treat it as a text
   * view, not a layout.
   */
  @NonNull
  public final MyTextView clLayoutOtherNoticeOk;

  @NonNull
  public final ImaTextView tvPaymentMethod;

  @NonNull
  public final MyTextView bankNameText;

  @NonNull
  public final MyTextView tvConvertedAmount;

  @NonNull
  public final ImaTextView noticeText;

  /**
   * This is also a MyTextView, like clLayoutOtherNoticeOk, whatever its prefix suggests.
   */
  @NonNull
  public final MyTextView clAmountSelect;

  @NonNull
  public final ImaTextView tvEventAmount;

  @NonNull
  public final MyView dividerView;

  @NonNull
  public final ImaTextView tvCurrency;

  /**
   * Wraps a ViewStub. getBinding() stays null until the stub is inflated, and the subclass checks
   * for that before executing the stub's bindings.
   */
  @NonNull
  public final ViewStubProxy emptyStub;

  @NonNull
  public final ViewStubProxy errorStub;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImaTextView btnSubmit;

  /**
   * The argument order must match the order in which the subclass passes its casts. Swapping two
   * parameters of the same type would still compile and would bind the wrong view.
   */
  public ActivityImaNewDepositIndonesiaBinding(DataBindingComponent _bindingComponent, View _root,
      MyConstraintLayout clPaymentMethod, MyRecyclerView rvAmount, NewInputView amountInput,
      MyImageView ivPaymentMethod, MyLinearLayout exchangeRateLayout, MyRelativeLayout contentLayout,
      MyRelativeLayout clNotice, BackWhiteDepositHeadLayoutBinding layoutHead,
      MyLinearLayout normalDepositLayout, MyLinearLayout eventDepositLayout, MyRecyclerView rvEventChannel,
      ImaTextView tvAmountLabel, ImaTextView tvAmountError, MyTextView tvExchangeRate, MyTextView tvNoticeContent,
      MyTextView tvNoticeTitle, MyTextView clLayoutOtherNoticeOk, ImaTextView tvPaymentMethod,
      MyTextView bankNameText, MyTextView tvConvertedAmount, ImaTextView noticeText, MyTextView clAmountSelect,
      ImaTextView tvEventAmount, MyView dividerView, ImaTextView tvCurrency, ViewStubProxy emptyStub,
      ViewStubProxy errorStub, NestedScrollView scrollView, ImaTextView btnSubmit) {
    // The third argument is the number of local observable fields the base class tracks, and one
    // slot is reserved here.
    super(_bindingComponent, _root, 1);
    this.clPaymentMethod = clPaymentMethod;
    this.rvAmount = rvAmount;
    this.amountInput = amountInput;
    this.ivPaymentMethod = ivPaymentMethod;
    this.exchangeRateLayout = exchangeRateLayout;
    this.contentLayout = contentLayout;
    this.clNotice = clNotice;
    this.layoutHead = layoutHead;
    this.normalDepositLayout = normalDepositLayout;
    this.eventDepositLayout = eventDepositLayout;
    this.rvEventChannel = rvEventChannel;
    this.tvAmountLabel = tvAmountLabel;
    this.tvAmountError = tvAmountError;
    this.tvExchangeRate = tvExchangeRate;
    this.tvNoticeContent = tvNoticeContent;
    this.tvNoticeTitle = tvNoticeTitle;
    this.clLayoutOtherNoticeOk = clLayoutOtherNoticeOk;
    this.tvPaymentMethod = tvPaymentMethod;
    this.bankNameText = bankNameText;
    this.tvConvertedAmount = tvConvertedAmount;
    this.noticeText = noticeText;
    this.clAmountSelect = clAmountSelect;
    this.tvEventAmount = tvEventAmount;
    this.dividerView = dividerView;
    this.tvCurrency = tvCurrency;
    this.emptyStub = emptyStub;
    this.errorStub = errorStub;
    this.scrollView = scrollView;
    this.btnSubmit = btnSubmit;
  }
}

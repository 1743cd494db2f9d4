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
  public final MyConstraintLayout constraintLayout;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final NewInputView inputView;

  @NonNull
  public final MyImageView closeImage;

  @NonNull
  public final MyLinearLayout headerLayout;

  @NonNull
  public final MyRelativeLayout leftLayout;

  @NonNull
  public final MyRelativeLayout rightLayout;

  /**
   * This is a nested binding for an included layout, not a view. Its pending work is tracked
   * inside that binding, and the subclass passes it along on rebind.
   */
  @NonNull
  public final BackWhiteDepositHeadLayoutBinding headLayoutBinding;

  @NonNull
  public final MyLinearLayout contentLayout;

  @NonNull
  public final MyLinearLayout footerLayout;

  @NonNull
  public final MyRecyclerView listRecyclerView;

  @NonNull
  public final ImaTextView titleText;

  @NonNull
  public final ImaTextView balanceText;

  @NonNull
  public final MyTextView tvExchangeRate;

  @NonNull
  public final MyTextView tvNoticeContent;

  @NonNull
  public final MyTextView tvNoticeTitle;

  @NonNull
  public final MyTextView maxAmountText;

  @NonNull
  public final ImaTextView tipText;

  @NonNull
  public final MyTextView bankNameText;

  @NonNull
  public final MyTextView accountText;

  @NonNull
  public final ImaTextView noticeText;

  @NonNull
  public final MyTextView hintText;

  @NonNull
  public final ImaTextView confirmText;

  @NonNull
  public final MyView dividerView;

  @NonNull
  public final ImaTextView helpText;

  /**
   * The proxy itself is always present. The stub's view and binding stay absent until something
   * inflates it.
   */
  @NonNull
  public final ViewStubProxy emptyStub;

  @NonNull
  public final ViewStubProxy errorStub;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImaTextView submitText;

  /**
   * The subclass passes these by position. Swapping two parameters of the same type still compiles
   * but binds the wrong views.
   */
  public ActivityImaNewDepositIndonesiaBinding(DataBindingComponent _bindingComponent, View _root,
      MyConstraintLayout constraintLayout, MyRecyclerView recyclerView, NewInputView inputView,
      MyImageView closeImage, MyLinearLayout headerLayout, MyRelativeLayout leftLayout,
      MyRelativeLayout rightLayout, BackWhiteDepositHeadLayoutBinding headLayoutBinding,
      MyLinearLayout contentLayout, MyLinearLayout footerLayout, MyRecyclerView listRecyclerView,
      ImaTextView titleText, ImaTextView balanceText, MyTextView tvExchangeRate, MyTextView tvNoticeContent,
      MyTextView tvNoticeTitle, MyTextView maxAmountText, ImaTextView tipText,
      MyTextView bankNameText, MyTextView accountText, ImaTextView noticeText, MyTextView hintText,
      ImaTextView confirmText, MyView dividerView, ImaTextView helpText, ViewStubProxy emptyStub,
      ViewStubProxy errorStub, NestedScrollView scrollView, ImaTextView submitText) {
    // The last argument reserves one observed-field slot in the base class. That is why the
    // subclass's "invalidate everything" flag is 2L rather than 1L.
    super(_bindingComponent, _root, 1);
    this.constraintLayout = constraintLayout;
    this.recyclerView = recyclerView;
    this.inputView = inputView;
    this.closeImage = closeImage;
    this.headerLayout = headerLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.headLayoutBinding = headLayoutBinding;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.listRecyclerView = listRecyclerView;
    this.titleText = titleText;
    this.balanceText = balanceText;
    this.tvExchangeRate = tvExchangeRate;
    this.tvNoticeContent = tvNoticeContent;
    this.tvNoticeTitle = tvNoticeTitle;
    this.maxAmountText = maxAmountText;
    this.tipText = tipText;
    this.bankNameText = bankNameText;
    this.accountText = accountText;
    this.noticeText = noticeText;
    this.hintText = hintText;
    this.confirmText = confirmText;
    this.dividerView = dividerView;
    this.helpText = helpText;
    this.emptyStub = emptyStub;
    this.errorStub = errorStub;
    this.scrollView = scrollView;
    this.submitText = submitText;
  }
}

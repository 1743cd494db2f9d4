package com.gallazo.app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.WithdrawEditView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Base type with typed references to this layout's views. Every field is final and set once in the
 * constructor.
 */
public abstract class ActivityChangeWithdrawBankInfoForInniBinding extends ViewDataBinding {
  public final MyConstraintLayout constraintLayout;

  public final WithdrawEditView firstEditView;

  public final WithdrawEditView secondEditView;

  public final WithdrawEditView thirdEditView;

  public final WithdrawEditView fourthEditView;

  public final MyImageView imageView;

  public final MyRelativeLayout relativeLayout;

  public final BackWhiteHeadLayoutBinding backHead;

  public final MyLinearLayout linearLayout;

  public final MyRecyclerView recyclerView;

  public final NestedScrollView scrollView;

  public final ImaTextView firstImaTextView;

  public final ImaTextView secondImaTextView;

  public final ImaTextView thirdImaTextView;

  public final MyTextView textView;

  public final ImaTextView fourthImaTextView;

  public final MyView dividerView;

  /**
   * Parameters map one-to-one onto the fields in declaration order. There are four
   * WithdrawEditViews and four ImaTextViews, so a swapped argument compiles but binds the wrong
   * view.
   */
  public ActivityChangeWithdrawBankInfoForInniBinding(DataBindingComponent _bindingComponent,
      View _root, MyConstraintLayout _oldMyConstraintLayout, WithdrawEditView _oldWithdrawEditView,
      WithdrawEditView _oldWithdrawEditView2, WithdrawEditView _oldWithdrawEditView3,
      WithdrawEditView _oldWithdrawEditView4, MyImageView _oldMyImageView,
      MyRelativeLayout _oldMyRelativeLayout, BackWhiteHeadLayoutBinding _oldBackWhiteHeadLayoutBinding,
      MyLinearLayout _oldMyLinearLayout, MyRecyclerView _oldMyRecyclerView,
      NestedScrollView _oldNestedScrollView, ImaTextView _oldImaTextView, ImaTextView _oldImaTextView2,
      ImaTextView _oldImaTextView3, MyTextView _oldMyTextView, ImaTextView _oldImaTextView4,
      MyView _oldMyView) {
    // The value 1 is passed unchanged to the superclass. Every abstract binding in this package
    // passes the same value.
    super(_bindingComponent, _root, 1);
    this.constraintLayout = _oldMyConstraintLayout;
    this.firstEditView = _oldWithdrawEditView;
    this.secondEditView = _oldWithdrawEditView2;
    this.thirdEditView = _oldWithdrawEditView3;
    this.fourthEditView = _oldWithdrawEditView4;
    this.imageView = _oldMyImageView;
    this.relativeLayout = _oldMyRelativeLayout;
    // backHead holds the included header's binding, not a view. Subclasses assign a field on it
    // and forward lifecycle calls to it.
    this.backHead = _oldBackWhiteHeadLayoutBinding;
    this.linearLayout = _oldMyLinearLayout;
    this.recyclerView = _oldMyRecyclerView;
    this.scrollView = _oldNestedScrollView;
    this.firstImaTextView = _oldImaTextView;
    this.secondImaTextView = _oldImaTextView2;
    this.thirdImaTextView = _oldImaTextView3;
    this.textView = _oldMyTextView;
    this.fourthImaTextView = _oldImaTextView4;
    this.dividerView = _oldMyView;
  }
}

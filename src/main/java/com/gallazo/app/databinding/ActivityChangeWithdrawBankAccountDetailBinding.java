/*
 * Declares final references that a concrete subclass fills from its mapped view array: seventeen
 * fields, sixteen of them views and one the included header's binding. The constructor only copies
 * each argument into its field by position and passes a local field count of 1 to ViewDataBinding.
 * Nothing here reads or changes the views, and which slot feeds each parameter is up to the
 * subclass.
 */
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

public abstract class ActivityChangeWithdrawBankAccountDetailBinding extends ViewDataBinding {
  /**
   * This is not the root view. The subclass fills it from slot 7, while slot 0 is the root.
   */
  public final MyConstraintLayout rootLayout;

  public final WithdrawEditView accountNumberEdit;

  public final WithdrawEditView accountNameEdit;

  public final MyImageView imageView;

  public final MyLinearLayout linearLayout;

  public final MyRelativeLayout relativeLayout;

  public final BackWhiteHeadLayoutBinding backWhiteHeadLayout;

  public final MyLinearLayout linearLayout2;

  public final MyRecyclerView recyclerView;

  public final NestedScrollView scrollView;

  public final ImaTextView textView;

  public final MyTextView textView2;

  public final ImaTextView textView3;

  public final ImaTextView textView4;

  public final ImaTextView textView5;

  public final ImaTextView textView6;

  public final MyView divider;

  /**
   * Parameter order is the contract with the subclass, which passes casts by position. Same-typed
   * parameters, such as the two WithdrawEditView values, can be swapped without a compile error,
   * so the field each value lands in depends on position alone.
   */
  public ActivityChangeWithdrawBankAccountDetailBinding(DataBindingComponent _bindingComponent,
      View _root, MyConstraintLayout _oldMyConstraintLayout, WithdrawEditView _oldWithdrawEditView,
      WithdrawEditView _oldWithdrawEditView2, MyImageView _oldMyImageView,
      MyLinearLayout _oldMyLinearLayout, MyRelativeLayout _oldMyRelativeLayout,
      BackWhiteHeadLayoutBinding _oldBackWhiteHeadLayoutBinding, MyLinearLayout _oldMyLinearLayout2,
      MyRecyclerView _oldMyRecyclerView, NestedScrollView _oldNestedScrollView,
      ImaTextView _oldImaTextView, MyTextView _oldMyTextView, ImaTextView _oldImaTextView2,
      ImaTextView _oldImaTextView3, ImaTextView _oldImaTextView4, ImaTextView _oldImaTextView5,
      MyView _oldMyView) {
    // The third argument is the localFieldCount ViewDataBinding takes, the number of observable
    // local fields it tracks for this binding.
    super(_bindingComponent, _root, 1);
    this.rootLayout = _oldMyConstraintLayout;
    this.accountNumberEdit = _oldWithdrawEditView;
    this.accountNameEdit = _oldWithdrawEditView2;
    this.imageView = _oldMyImageView;
    this.linearLayout = _oldMyLinearLayout;
    this.relativeLayout = _oldMyRelativeLayout;
    // backWhiteHeadLayout holds the binding of the included header, not a view. Subclasses assign a field on
    // it after construction and forward lifecycle calls to it.
    this.backWhiteHeadLayout = _oldBackWhiteHeadLayoutBinding;
    this.linearLayout2 = _oldMyLinearLayout2;
    this.recyclerView = _oldMyRecyclerView;
    this.scrollView = _oldNestedScrollView;
    this.textView = _oldImaTextView;
    this.textView2 = _oldMyTextView;
    this.textView3 = _oldImaTextView2;
    this.textView4 = _oldImaTextView3;
    this.textView5 = _oldImaTextView4;
    this.textView6 = _oldImaTextView5;
    this.divider = _oldMyView;
  }
}

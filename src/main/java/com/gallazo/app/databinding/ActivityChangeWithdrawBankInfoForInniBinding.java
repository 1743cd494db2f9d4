/*
 * Declares final references that a concrete subclass fills from its mapped view array: seventeen
 * fields, of which four are WithdrawEditView inputs and one is the included header's binding. The
 * constructor copies each argument into its field by position and passes a local field count of 1
 * to ViewDataBinding. The views are not read or changed here, and the subclass decides which slot
 * feeds each parameter.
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

public abstract class ActivityChangeWithdrawBankInfoForInniBinding extends ViewDataBinding {
  /**
   * Filled by the subclass from slot 7, which is a different entry from the root at slot 0.
   */
  public final MyConstraintLayout rootLayout;

  public final WithdrawEditView editView;

  public final WithdrawEditView editView2;

  public final WithdrawEditView editView3;

  public final WithdrawEditView editView4;

  public final MyImageView imageView;

  public final MyRelativeLayout relativeLayout;

  public final BackWhiteHeadLayoutBinding backWhiteHeadLayout;

  public final MyLinearLayout linearLayout;

  public final MyRecyclerView recyclerView;

  public final NestedScrollView scrollView;

  public final ImaTextView textView;

  public final ImaTextView textView2;

  public final ImaTextView textView3;

  public final MyTextView textView4;

  public final ImaTextView textView5;

  public final MyView divider;

  /**
   * The four WithdrawEditView parameters share one type, so swapping two of them at the call site
   * compiles and silently swaps editView to editView4. Position alone decides where each value
   * goes.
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
    // The 1 is the localFieldCount ViewDataBinding takes, the number of observable local fields it
    // tracks for this binding.
    super(_bindingComponent, _root, 1);
    this.rootLayout = _oldMyConstraintLayout;
    this.editView = _oldWithdrawEditView;
    this.editView2 = _oldWithdrawEditView2;
    this.editView3 = _oldWithdrawEditView3;
    this.editView4 = _oldWithdrawEditView4;
    this.imageView = _oldMyImageView;
    this.relativeLayout = _oldMyRelativeLayout;
    // backWhiteHeadLayout holds the included header's binding, not a view. Subclasses assign a field on it
    // and forward lifecycle calls to it.
    this.backWhiteHeadLayout = _oldBackWhiteHeadLayoutBinding;
    this.linearLayout = _oldMyLinearLayout;
    this.recyclerView = _oldMyRecyclerView;
    this.scrollView = _oldNestedScrollView;
    this.textView = _oldImaTextView;
    this.textView2 = _oldImaTextView2;
    this.textView3 = _oldImaTextView3;
    this.textView4 = _oldMyTextView;
    this.textView5 = _oldImaTextView4;
    this.divider = _oldMyView;
  }
}

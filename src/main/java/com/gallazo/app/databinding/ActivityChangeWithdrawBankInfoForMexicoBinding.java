/*
 * Declares final references that a concrete subclass fills in: thirteen fields, three ImaInputView
 * inputs among twelve views and one included header binding. The constructor copies each argument
 * into its field by position and passes a local field count of 1 to ViewDataBinding, and nothing
 * here reads or changes the views.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

public abstract class ActivityChangeWithdrawBankInfoForMexicoBinding extends ViewDataBinding {
  public final ImaInputView inputView;

  public final ImaInputView inputView2;

  public final ImaInputView inputView3;

  public final MyImageView imageView;

  public final MyImageView imageView2;

  public final MyRelativeLayout relativeLayout;

  public final BackWhiteHeadLayoutBinding backWhiteHeadLayout;

  public final NestedScrollView scrollView;

  public final MyTextView textView;

  public final MyTextView textView2;

  public final MyTextView textView3;

  public final ImaTextView textView4;

  public final MyView divider;

  /**
   * The three ImaInputView parameters, and likewise the two MyImageView ones, share a type, so
   * their order at the call site alone decides which field each value fills.
   */
  public ActivityChangeWithdrawBankInfoForMexicoBinding(DataBindingComponent _bindingComponent,
      View _root, ImaInputView _oldImaInputView, ImaInputView _oldImaInputView2,
      ImaInputView _oldImaInputView3, MyImageView _oldMyImageView, MyImageView _oldMyImageView2,
      MyRelativeLayout _oldMyRelativeLayout, BackWhiteHeadLayoutBinding _oldBackWhiteHeadLayoutBinding,
      NestedScrollView _oldNestedScrollView, MyTextView _oldMyTextView, MyTextView _oldMyTextView2,
      MyTextView _oldMyTextView3, ImaTextView _oldImaTextView, MyView _oldMyView) {
    // The 1 is the localFieldCount given to ViewDataBinding, the number of observable local fields
    // it tracks for this binding.
    super(_bindingComponent, _root, 1);
    this.inputView = _oldImaInputView;
    this.inputView2 = _oldImaInputView2;
    this.inputView3 = _oldImaInputView3;
    this.imageView = _oldMyImageView;
    this.imageView2 = _oldMyImageView2;
    this.relativeLayout = _oldMyRelativeLayout;
    // backWhiteHeadLayout holds the included header's binding, not a view.
    this.backWhiteHeadLayout = _oldBackWhiteHeadLayoutBinding;
    this.scrollView = _oldNestedScrollView;
    this.textView = _oldMyTextView;
    this.textView2 = _oldMyTextView2;
    this.textView3 = _oldMyTextView3;
    this.textView4 = _oldImaTextView;
    this.divider = _oldMyView;
  }
}

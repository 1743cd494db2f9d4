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

/**
 * Base type with typed references to this layout's views. Every field is final and set once in the
 * constructor.
 */
public abstract class ActivityChangeWithdrawBankInfoForMexicoBinding extends ViewDataBinding {
  public final ImaInputView firstInputView;

  public final ImaInputView secondInputView;

  public final ImaInputView thirdInputView;

  public final MyImageView firstImageView;

  public final MyImageView secondImageView;

  public final MyRelativeLayout relativeLayout;

  public final BackWhiteHeadLayoutBinding backHead;

  public final NestedScrollView scrollView;

  public final MyTextView firstTextView;

  public final MyTextView secondTextView;

  public final MyTextView thirdTextView;

  public final ImaTextView imaTextView;

  public final MyView dividerView;

  /**
   * Parameters map one-to-one onto the fields in order. Three ImaInputViews, two MyImageViews and
   * three MyTextViews sit side by side, so a swap compiles but binds the wrong view.
   */
  public ActivityChangeWithdrawBankInfoForMexicoBinding(DataBindingComponent _bindingComponent,
      View _root, ImaInputView _oldImaInputView, ImaInputView _oldImaInputView2,
      ImaInputView _oldImaInputView3, MyImageView _oldMyImageView, MyImageView _oldMyImageView2,
      MyRelativeLayout _oldMyRelativeLayout, BackWhiteHeadLayoutBinding _oldBackWhiteHeadLayoutBinding,
      NestedScrollView _oldNestedScrollView, MyTextView _oldMyTextView, MyTextView _oldMyTextView2,
      MyTextView _oldMyTextView3, ImaTextView _oldImaTextView, MyView _oldMyView) {
    // The value 1 is passed unchanged to the superclass, matching the other bindings in this
    // package.
    super(_bindingComponent, _root, 1);
    this.firstInputView = _oldImaInputView;
    this.secondInputView = _oldImaInputView2;
    this.thirdInputView = _oldImaInputView3;
    this.firstImageView = _oldMyImageView;
    this.secondImageView = _oldMyImageView2;
    this.relativeLayout = _oldMyRelativeLayout;
    // backHead holds the included header's binding, not a view.
    this.backHead = _oldBackWhiteHeadLayoutBinding;
    this.scrollView = _oldNestedScrollView;
    this.firstTextView = _oldMyTextView;
    this.secondTextView = _oldMyTextView2;
    this.thirdTextView = _oldMyTextView3;
    this.imaTextView = _oldImaTextView;
    this.dividerView = _oldMyView;
  }
}

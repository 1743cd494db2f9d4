package com.gallazo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

/**
 * Holds one final reference per view of the Mexico SPEI deposit layout, each set once in the
 * constructor.
 */
public abstract class ActivityImaDepositMexicoSpeiLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MyImageView imageView;

  @NonNull
  public final MyImageView imageViewSecond;

  @NonNull
  public final BackWhiteHeadLayoutBinding headLayoutBinding;

  @NonNull
  public final MyRelativeLayout relativeLayout;

  @NonNull
  public final MyRelativeLayout relativeLayoutSecond;

  @NonNull
  public final MyRelativeLayout relativeLayoutThird;

  @NonNull
  public final ImaTextView imaTextView;

  @NonNull
  public final ImaTextView imaTextViewSecond;

  @NonNull
  public final ImaTextView imaTextViewThird;

  @NonNull
  public final ImaTextView imaTextViewFourth;

  @NonNull
  public final ImaTextView imaTextViewFifth;

  @NonNull
  public final ImaTextView imaTextViewSixth;

  @NonNull
  public final ImaTextView imaTextViewSeventh;

  /**
   * Arguments are stored by position. Seven ImaTextView, three MyRelativeLayout and two
   * MyImageView parameters share types, so a swap compiles but points fields at the wrong views.
   */
  public ActivityImaDepositMexicoSpeiLayoutBinding(DataBindingComponent _bindingComponent,
      View _root, MyImageView imageView, MyImageView imageViewSecond,
      BackWhiteHeadLayoutBinding headLayoutBinding, MyRelativeLayout relativeLayout,
      MyRelativeLayout relativeLayoutSecond, MyRelativeLayout relativeLayoutThird,
      ImaTextView imaTextView, ImaTextView imaTextViewSecond, ImaTextView imaTextViewThird,
      ImaTextView imaTextViewFourth, ImaTextView imaTextViewFifth, ImaTextView imaTextViewSixth,
      ImaTextView imaTextViewSeventh) {
    // The 1 reserves one local observable slot in ViewDataBinding.
    super(_bindingComponent, _root, 1);
    this.imageView = imageView;
    this.imageViewSecond = imageViewSecond;
    this.headLayoutBinding = headLayoutBinding;
    this.relativeLayout = relativeLayout;
    this.relativeLayoutSecond = relativeLayoutSecond;
    this.relativeLayoutThird = relativeLayoutThird;
    this.imaTextView = imaTextView;
    this.imaTextViewSecond = imaTextViewSecond;
    this.imaTextViewThird = imaTextViewThird;
    this.imaTextViewFourth = imaTextViewFourth;
    this.imaTextViewFifth = imaTextViewFifth;
    this.imaTextViewSixth = imaTextViewSixth;
    this.imaTextViewSeventh = imaTextViewSeventh;
  }
}

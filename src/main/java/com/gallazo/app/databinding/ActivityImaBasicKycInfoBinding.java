/*
 * Declares thirteen views and the included header's binding as final fields: three
 * EditFlowHintView, two MyImageView, a MyRelativeLayout, two MyLinearLayout and five MyTextView. A
 * subclass supplies all of them once through the constructor, which copies them in order and
 * reserves one local field slot in the base binding.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.EditFlowHintView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public abstract class ActivityImaBasicKycInfoBinding extends ViewDataBinding {
  public final EditFlowHintView firstHintView;

  public final EditFlowHintView secondHintView;

  public final EditFlowHintView thirdHintView;

  public final MyImageView firstImageView;

  public final MyImageView secondImageView;

  public final MyRelativeLayout containerLayout;

  /**
   * This is a binding rather than a View; the implementation cascades invalidateAll, pending
   * checks and executeBindings to it.
   */
  public final BackWhiteHeadLayoutBinding backHeadBinding;

  public final MyLinearLayout firstLinearLayout;

  public final MyLinearLayout secondLinearLayout;

  public final MyTextView firstTextView;

  public final MyTextView secondTextView;

  public final MyTextView thirdTextView;

  public final MyTextView fourthTextView;

  public final MyTextView fifthTextView;

  /**
   * Fourteen arguments after root, taken by position: swapping two neighbouring MyTextView or
   * EditFlowHintView arguments in a subclass still compiles but mislabels the fields.
   */
  public ActivityImaBasicKycInfoBinding(DataBindingComponent bindingComponent, View root,
      EditFlowHintView firstHintView, EditFlowHintView secondHintView,
      EditFlowHintView thirdHintView, MyImageView firstImageView, MyImageView secondImageView,
      MyRelativeLayout containerLayout, BackWhiteHeadLayoutBinding backHeadBinding,
      MyLinearLayout firstLinearLayout, MyLinearLayout secondLinearLayout,
      MyTextView firstTextView, MyTextView secondTextView, MyTextView thirdTextView,
      MyTextView fourthTextView, MyTextView fifthTextView) {
    // One local field slot, never acted on by the implementation's onFieldChange.
    super(bindingComponent, root, 1);
    this.firstHintView = firstHintView;
    this.secondHintView = secondHintView;
    this.thirdHintView = thirdHintView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.containerLayout = containerLayout;
    this.backHeadBinding = backHeadBinding;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
  }
}

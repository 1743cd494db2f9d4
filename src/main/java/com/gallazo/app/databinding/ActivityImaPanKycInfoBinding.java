package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.EditFlowHintView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Views of layout/activity_ima_pan_kyc_info that carry an id, in the order the Impl hands them over.
 */
public abstract class ActivityImaPanKycInfoBinding extends ViewDataBinding {

  public final EditFlowHintView hintView;

  public final MyImageView firstImageView;

  public final MyImageView secondImageView;

  public final MyRelativeLayout relativeLayout;

  public final BackWhiteHeadLayoutBinding headBinding;

  public final MyTextView firstTextView;

  public final MyTextView secondTextView;

  public final MyTextView thirdTextView;

  public final MyTextView fourthTextView;

  public ActivityImaPanKycInfoBinding(DataBindingComponent _bindingComponent, View _root,
      EditFlowHintView hintView, MyImageView firstImageView, MyImageView secondImageView,
      MyRelativeLayout relativeLayout, BackWhiteHeadLayoutBinding headBinding,
      MyTextView firstTextView, MyTextView secondTextView, MyTextView thirdTextView,
      MyTextView fourthTextView) {
    super(_bindingComponent, _root, 1);
    this.hintView = hintView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.relativeLayout = relativeLayout;
    this.headBinding = headBinding;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }
}

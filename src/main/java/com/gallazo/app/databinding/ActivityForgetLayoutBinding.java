package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

/**
 * Views of layout/activity_forget_layout that carry an id, in the order the Impl hands them over.
 */
public abstract class ActivityForgetLayoutBinding extends ViewDataBinding {

  public final ImaInputView imaInputView;

  public final MyRelativeLayout layoutContainer;

  public final BackWhiteHeadLayoutBinding headLayout;

  public final LottieAnimationView lottieLoading;

  public final MyRecyclerView recycleEmail;

  public final ImaTextView tvDes;

  public final ImaTextView tvError;

  public final ImaTextView tvSendOtp;

  public final ImaTextView imaTextView;

  public ActivityForgetLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      ImaInputView imaInputView, MyRelativeLayout layoutContainer,
      BackWhiteHeadLayoutBinding headLayout, LottieAnimationView lottieLoading,
      MyRecyclerView recycleEmail, ImaTextView tvDes, ImaTextView tvError, ImaTextView tvSendOtp,
      ImaTextView imaTextView) {
    super(_bindingComponent, _root, 1);
    this.imaInputView = imaInputView;
    this.layoutContainer = layoutContainer;
    this.headLayout = headLayout;
    this.lottieLoading = lottieLoading;
    this.recycleEmail = recycleEmail;
    this.tvDes = tvDes;
    this.tvError = tvError;
    this.tvSendOtp = tvSendOtp;
    this.imaTextView = imaTextView;
  }
}

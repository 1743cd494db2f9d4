package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Views of layout/view_pix_vedio_error that carry an id, in the order the Impl hands them over.
 */
public abstract class ViewPixVedioErrorBinding extends ViewDataBinding {

  public final MyLinearLayout rootLayout;

  public final MyLinearLayout contentLayout;

  public final ImaTextView titleText;

  public final ImaTextView messageText;

  public final ImaTextView actionText;

  public final MyView dividerView;

  public final LottieAnimationView animationView;

  public ViewPixVedioErrorBinding(DataBindingComponent _bindingComponent, View _root,
      MyLinearLayout rootLayout, MyLinearLayout contentLayout, ImaTextView titleText,
      ImaTextView messageText, ImaTextView actionText, MyView dividerView,
      LottieAnimationView animationView) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.messageText = messageText;
    this.actionText = actionText;
    this.dividerView = dividerView;
    this.animationView = animationView;
  }
}

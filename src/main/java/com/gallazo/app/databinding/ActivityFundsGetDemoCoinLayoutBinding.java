package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Views of layout/activity_funds_get_demo_coin_layout that carry an id, in the order the Impl hands them over.
 */
public abstract class ActivityFundsGetDemoCoinLayoutBinding extends ViewDataBinding {

  public final MyRelativeLayout rootLayout;

  public final ViewStubProxy stubView;

  public final BackWhiteHeadLayoutBinding headLayout;

  public final LottieAnimationView animationView;

  public final MyRecyclerView recyclerView;

  public final MyTextView titleText;

  public final MyTextView subtitleText;

  public final MyTextView actionText;

  public final ImaTextView footerText;

  public ActivityFundsGetDemoCoinLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyRelativeLayout rootLayout, ViewStubProxy stubView, BackWhiteHeadLayoutBinding headLayout,
      LottieAnimationView animationView, MyRecyclerView recyclerView, MyTextView titleText,
      MyTextView subtitleText, MyTextView actionText, ImaTextView footerText) {
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.stubView = stubView;
    this.headLayout = headLayout;
    this.animationView = animationView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
    this.footerText = footerText;
  }
}

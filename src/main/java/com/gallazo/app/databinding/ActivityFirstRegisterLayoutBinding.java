package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.trade.view.AutoScrollViewPager;

/**
 * Views of layout/activity_first_register_layout that carry an id, in the order the Impl hands them over.
 */
public abstract class ActivityFirstRegisterLayoutBinding extends ViewDataBinding {

  public final MyRelativeLayout layoutLoading;

  public final BackWhiteHeadLayoutBinding headLayout;

  public final LottieAnimationView lottieLoading;

  public final ImaTextView tvLastUsed;

  public final ImaTextView tvLogin;

  public final ImaTextView tvLoginTitle;

  public final ImaTextView tvPrivacy;

  public final ImaTextView tvRegisterType;

  public final ImaTextView tvSkipToApp;

  public final MyLinearLayout viewGoogleBtn;

  public final AutoScrollViewPager vp;

  public ActivityFirstRegisterLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyRelativeLayout layoutLoading, BackWhiteHeadLayoutBinding headLayout,
      LottieAnimationView lottieLoading, ImaTextView tvLastUsed, ImaTextView tvLogin,
      ImaTextView tvLoginTitle, ImaTextView tvPrivacy, ImaTextView tvRegisterType,
      ImaTextView tvSkipToApp, MyLinearLayout viewGoogleBtn, AutoScrollViewPager vp) {
    super(_bindingComponent, _root, 1);
    this.layoutLoading = layoutLoading;
    this.headLayout = headLayout;
    this.lottieLoading = lottieLoading;
    this.tvLastUsed = tvLastUsed;
    this.tvLogin = tvLogin;
    this.tvLoginTitle = tvLoginTitle;
    this.tvPrivacy = tvPrivacy;
    this.tvRegisterType = tvRegisterType;
    this.tvSkipToApp = tvSkipToApp;
    this.viewGoogleBtn = viewGoogleBtn;
    this.vp = vp;
  }
}

package com.gallazo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Holds one final field per identified view in the positions layout. The three ViewStubProxy
 * fields wrap stubs whose content may not be inflated yet.
 */
public abstract class FragmentAtmPositionsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MyImageView firstImage;
  @NonNull
  public final MyImageView secondImage;
  @NonNull
  public final MyImageView thirdImage;
  @NonNull
  public final MyImageView fourthImage;
  @NonNull
  public final MyImageView fifthImage;
  @NonNull
  public final MyImageView sixthImage;
  @NonNull
  public final ViewStubProxy topViewStub;
  @NonNull
  public final MyLinearLayout topLayout;
  @NonNull
  public final ViewStubProxy middleViewStub;
  @NonNull
  public final MyLinearLayout middleLayout;
  @NonNull
  public final MyLinearLayout bottomLayout;
  @NonNull
  public final ViewStubProxy bottomViewStub;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final MyTextView firstTextView;
  @NonNull
  public final MyTextView secondTextView;
  @NonNull
  public final MyTextView thirdTextView;
  @NonNull
  public final MyTextView fourthTextView;
  @NonNull
  public final ViewPager2 pager;
  @NonNull
  public final MyView separatorView;

  /**
   * A subclass must pass views in exactly this order. Several parameters share a type, so a mix-up
   * would compile and bind the wrong view.
   */
  public FragmentAtmPositionsLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView firstImage, MyImageView secondImage,
      MyImageView thirdImage, MyImageView fourthImage, MyImageView fifthImage,
      MyImageView sixthImage, ViewStubProxy topViewStub, MyLinearLayout topLayout,
      ViewStubProxy middleViewStub, MyLinearLayout middleLayout, MyLinearLayout bottomLayout,
      ViewStubProxy bottomViewStub, TabLayout tabLayout, MyTextView firstTextView,
      MyTextView secondTextView, MyTextView thirdTextView, MyTextView fourthTextView,
      ViewPager2 pager, MyView separatorView) {
    // The 0 means no observable fields are tracked, so no field change can start a rebind through
    // this class.
    super(_bindingComponent, _root, 0);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.sixthImage = sixthImage;
    this.topViewStub = topViewStub;
    this.topLayout = topLayout;
    this.middleViewStub = middleViewStub;
    this.middleLayout = middleLayout;
    this.bottomLayout = bottomLayout;
    this.bottomViewStub = bottomViewStub;
    this.tabLayout = tabLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.pager = pager;
    this.separatorView = separatorView;
  }
}

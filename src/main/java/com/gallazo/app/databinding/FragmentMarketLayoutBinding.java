package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;

import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of layout/fragment_market_layout that carry an id, in the order the Impl hands them over.
 */
public abstract class FragmentMarketLayoutBinding extends ViewDataBinding {

  public final ViewStubProxy firstStub;

  public final ViewStubProxy secondStub;

  public final MyRelativeLayout headerContainer;

  public final ViewStubProxy thirdStub;

  public final ViewStubProxy fourthStub;

  public final MyLinearLayout listContainer;

  public final ViewStubProxy fifthStub;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  public FragmentMarketLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      ViewStubProxy firstStub, ViewStubProxy secondStub, MyRelativeLayout headerContainer,
      ViewStubProxy thirdStub, ViewStubProxy fourthStub,
      MyLinearLayout listContainer, ViewStubProxy fifthStub, TabLayout tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, 0);
    this.firstStub = firstStub;
    this.secondStub = secondStub;
    this.headerContainer = headerContainer;
    this.thirdStub = thirdStub;
    this.fourthStub = fourthStub;
    this.listContainer = listContainer;
    this.fifthStub = fifthStub;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}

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

  public final ViewStubProxy stubRadioLayout;

  public final ViewStubProxy stubPlateLayout;

  public final MyRelativeLayout relativeLayout;

  public final ViewStubProxy stubNewStockLayout;

  public final ViewStubProxy stubNewStockGuide;

  public final MyLinearLayout linearLayout;

  public final ViewStubProxy stubOtherIndexLayout;

  public final TabLayout tabLayout;

  public final ViewPager2 viewpager2;

  public FragmentMarketLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      ViewStubProxy stubRadioLayout, ViewStubProxy stubPlateLayout, MyRelativeLayout relativeLayout,
      ViewStubProxy stubNewStockLayout, ViewStubProxy stubNewStockGuide,
      MyLinearLayout linearLayout, ViewStubProxy stubOtherIndexLayout, TabLayout tabLayout,
      ViewPager2 viewpager2) {
    super(_bindingComponent, _root, 0);
    this.stubRadioLayout = stubRadioLayout;
    this.stubPlateLayout = stubPlateLayout;
    this.relativeLayout = relativeLayout;
    this.stubNewStockLayout = stubNewStockLayout;
    this.stubNewStockGuide = stubNewStockGuide;
    this.linearLayout = linearLayout;
    this.stubOtherIndexLayout = stubOtherIndexLayout;
    this.tabLayout = tabLayout;
    this.viewpager2 = viewpager2;
  }
}

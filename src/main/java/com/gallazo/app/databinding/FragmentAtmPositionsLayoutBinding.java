/*
 * Holds final references to the views of one layout, including three ViewStubProxy wrappers, so
 * callers reach the views as fields instead of looking them up by id. A subclass finds the views
 * and passes them to the constructor, which only stores them; linking the proxies to a binding is
 * left to that subclass.
 */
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

public abstract class FragmentAtmPositionsLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and cannot be swapped later because it is
   * final.
   */
  @NonNull
  public final MyImageView availableTip;
  @NonNull
  public final MyImageView equityTip;
  @NonNull
  public final MyImageView investedTip;
  @NonNull
  public final MyImageView iv1;
  @NonNull
  public final MyImageView iv2;
  @NonNull
  public final MyImageView iv3;
  /**
   * Wraps a ViewStub whose content does not exist until the stub inflates; the inflated root and
   * any nested binding are reached through this proxy.
   */
  @NonNull
  public final ViewStubProxy topViewStub;
  @NonNull
  public final MyLinearLayout topLayout;
  /**
   * Second of the three stub proxies, each backed by its own ViewStub in the layout.
   */
  @NonNull
  public final ViewStubProxy middleViewStub;
  @NonNull
  public final MyLinearLayout middleLayout;
  @NonNull
  public final MyLinearLayout bottomLayout;
  /**
   * Third stub proxy; its stub is independent of the other two, so any subset of them may be
   * inflated at a given time.
   */
  @NonNull
  public final ViewStubProxy bottomViewStub;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final MyTextView tv1;
  @NonNull
  public final MyTextView tv2;
  @NonNull
  public final MyTextView tv3;
  @NonNull
  public final MyTextView tv4;
  @NonNull
  public final ViewPager2 pager;
  @NonNull
  public final MyView separatorView;

  public FragmentAtmPositionsLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView availableTip, MyImageView equityTip,
      MyImageView investedTip, MyImageView iv1, MyImageView iv2,
      MyImageView iv3, ViewStubProxy topViewStub, MyLinearLayout topLayout,
      ViewStubProxy middleViewStub, MyLinearLayout middleLayout, MyLinearLayout bottomLayout,
      ViewStubProxy bottomViewStub, TabLayout tabLayout, MyTextView tv1,
      MyTextView tv2, MyTextView tv3, MyTextView tv4,
      ViewPager2 pager, MyView separatorView) {
    // The 0 is the count of observable fields this binding watches, so the library sets up no
    // field listeners for it.
    super(_bindingComponent, _root, 0);
    this.availableTip = availableTip;
    this.equityTip = equityTip;
    this.investedTip = investedTip;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    // The proxy is stored as given; the subclass must link it to itself before the stub inflates.
    this.topViewStub = topViewStub;
    this.topLayout = topLayout;
    this.middleViewStub = middleViewStub;
    this.middleLayout = middleLayout;
    this.bottomLayout = bottomLayout;
    this.bottomViewStub = bottomViewStub;
    this.tabLayout = tabLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.pager = pager;
    this.separatorView = separatorView;
  }
}

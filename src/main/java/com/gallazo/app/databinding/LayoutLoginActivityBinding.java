package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaNoScrollViewPager;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Views of layout/layout_login_activity that carry an id, in the order the Impl hands them over.
 */
public abstract class LayoutLoginActivityBinding extends ViewDataBinding {

  public final MyRelativeLayout titleBar;

  public final ImaNoScrollViewPager viewPager;

  public final MyLinearLayout tabContainer;

  public final MyLinearLayout contentLayout;

  public final BackWhiteHeadWebLayoutBinding mContainedBinding1;

  public final ImaTextView tvTabLeft;

  public final ImaTextView tvTabRight;

  public final MyView indicatorLeft;

  public final MyView indicatorRight;

  public LayoutLoginActivityBinding(DataBindingComponent _bindingComponent, View _root,
      MyRelativeLayout titleBar, ImaNoScrollViewPager viewPager, MyLinearLayout tabContainer,
      MyLinearLayout contentLayout, BackWhiteHeadWebLayoutBinding mContainedBinding1,
      ImaTextView tvTabLeft, ImaTextView tvTabRight, MyView indicatorLeft, MyView indicatorRight) {
    super(_bindingComponent, _root, 1);
    this.titleBar = titleBar;
    this.viewPager = viewPager;
    this.tabContainer = tabContainer;
    this.contentLayout = contentLayout;
    this.mContainedBinding1 = mContainedBinding1;
    this.tvTabLeft = tvTabLeft;
    this.tvTabRight = tvTabRight;
    this.indicatorLeft = indicatorLeft;
    this.indicatorRight = indicatorRight;
  }
}

/*
 * Declares the twenty-three final fields of a layout binding: two MyRecyclerView lists, an
 * ImaInputView, relative and linear layouts, MyTextView and ImaTextView fields, two ViewStubProxy
 * wrappers, a NestedScrollView and the included header's binding. The constructor copies each
 * argument into its field in declaration order and reserves one local field slot in the base
 * binding. A subclass therefore supplies every value at construction.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public abstract class ActivityImaDepositBinding extends ViewDataBinding {
  public final MyRecyclerView listView;

  public final ImaInputView inputView;

  public final MyRelativeLayout firstRelativeLayout;

  public final MyRelativeLayout secondRelativeLayout;

  /**
   * This is a binding rather than a View; running or invalidating it is left to the subclass.
   */
  public final BackWhiteHeadLayoutBinding backHeadBinding;

  public final MyLinearLayout firstLinearLayout;

  public final MyLinearLayout secondLinearLayout;

  public final MyLinearLayout thirdLinearLayout;

  public final MyRecyclerView secondListView;

  public final ImaTextView titleView;

  public final MyTextView firstTextView;

  public final MyTextView secondTextView;

  public final MyTextView thirdTextView;

  public final MyTextView fourthTextView;

  public final MyTextView fifthTextView;

  public final MyTextView sixthTextView;

  public final ImaTextView subtitleView;

  public final ImaTextView footerView;

  /**
   * Stands for a ViewStub that inflates only on demand. Its getBinding is null until then, so
   * readers must check it, as ActivityFundsRedeemDemoMarginLayoutBindingImpl's executeBindings
   * does.
   */
  public final ViewStubProxy firstStubProxy;

  /**
   * Works the same way as firstStubProxy; each proxy tracks its own stub.
   */
  public final ViewStubProxy secondStubProxy;

  public final NestedScrollView scrollView;

  public final ImaTextView middleTextView;

  public final ImaTextView bottomTextView;

  /**
   * Twenty-three arguments after root, matched by position. Six MyTextView parameters sit side by
   * side, so swapping two of them in a subclass call compiles but mislabels the fields.
   */
  public ActivityImaDepositBinding(DataBindingComponent bindingComponent, View root,
      MyRecyclerView listView, ImaInputView inputView,
      MyRelativeLayout firstRelativeLayout, MyRelativeLayout secondRelativeLayout,
      BackWhiteHeadLayoutBinding backHeadBinding, MyLinearLayout firstLinearLayout,
      MyLinearLayout secondLinearLayout, MyLinearLayout thirdLinearLayout,
      MyRecyclerView secondListView, ImaTextView titleView, MyTextView firstTextView,
      MyTextView secondTextView, MyTextView thirdTextView, MyTextView fourthTextView,
      MyTextView fifthTextView, MyTextView sixthTextView, ImaTextView subtitleView,
      ImaTextView footerView, ViewStubProxy firstStubProxy, ViewStubProxy secondStubProxy,
      NestedScrollView scrollView, ImaTextView middleTextView, ImaTextView bottomTextView) {
    // One local field slot for observed data.
    super(bindingComponent, root, 1);
    this.listView = listView;
    this.inputView = inputView;
    this.firstRelativeLayout = firstRelativeLayout;
    this.secondRelativeLayout = secondRelativeLayout;
    this.backHeadBinding = backHeadBinding;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.thirdLinearLayout = thirdLinearLayout;
    this.secondListView = secondListView;
    this.titleView = titleView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
    this.firstStubProxy = firstStubProxy;
    this.secondStubProxy = secondStubProxy;
    this.scrollView = scrollView;
    this.middleTextView = middleTextView;
    this.bottomTextView = bottomTextView;
  }
}

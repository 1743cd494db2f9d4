/*
 * Declares the fields through which code reaches the views of a layout with refresh, scroll, list,
 * radio-tab and amount views, plus three ViewStubProxy fields for views that stay as ViewStub
 * until inflated. Every field is public and final and is set once by the constructor in parameter
 * order. FragmentAtmNewPositionsLayoutBindingImpl supplies them from its mapped slots and owns the
 * dirty-flag logic.
 */
package com.gallazo.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyFrameLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRadioButton;
import com.gallazo.baselib.view.custom.MyRadioGroup;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;
import com.gallazo.trade.view.ImaAmountText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAtmNewPositionsLayoutBinding extends ViewDataBinding {
  public final MyFrameLayout frameContainer;

  public final MyImageView ivClosePartly;

  public final MyImageView ivCommissions;

  public final MyImageView ivPositionActive;

  public final MyImageView ivStopLoss;

  public final MyImageView ivTakeProfit;

  public final MyImageView ivTrailingStop;

  public final MyImageView ivVolumeHistory;

  /**
   * Wraps the ViewStub in slot 2; its getBinding() stays null until the stub has a binding, and
   * the Impl checks for that before running it.
   */
  public final ViewStubProxy stubOne;

  public final MyLinearLayout layoutPosition;

  /**
   * A ViewStubProxy over the ViewStub in slot 3, not a layout.
   */
  public final ViewStubProxy linearOne;

  public final MyLinearLayout linearThree;

  public final MyLinearLayout linearTwo;

  public final MyLinearLayout llTwo;

  public final MyLinearLayout llayout;

  /**
   * Typed as plain android.widget.LinearLayout, unlike the My* layouts; the Impl casts slot 1 to
   * that type.
   */
  public final LinearLayout llcontainer;

  /**
   * A ViewStubProxy over the ViewStub in slot 44, the highest slot the Impl maps.
   */
  public final ViewStubProxy placeholder;

  public final NestedScrollView rlContainer;

  public final MyRadioButton rvbOne;

  public final SmartRefreshLayout smartRefreshLayout;

  public final MyLinearLayout tabContainer;

  public final MyRadioGroup tabRadioGroup;

  public final MyRecyclerView tableList;

  public final ImaAmountText textTwo;

  public final ImaAmountText tvAmountCurrent;

  /**
   * tvAmountProfit and tvPositionTotal are ImaTextView, while the neighbouring amount fields are
   * ImaAmountText, so their casts in the Impl must differ.
   */
  public final ImaTextView tvAmountProfit;

  public final ImaAmountText tvAmountStock;

  public final ImaAmountText tvPositionName;

  public final ImaTextView tvPositionTotal;

  public final MyTextView tvTitleHistory;

  public final MyView viewThree;

  /**
   * Parameters are positional, and runs of them share a type: seven MyImageView, six
   * MyLinearLayout and three ViewStubProxy. Any reordering here must be mirrored in the Impl's
   * super(...) call, or views land in the wrong fields without a compile error.
   */
  public FragmentAtmNewPositionsLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyFrameLayout frameContainer, MyImageView ivClosePartly,
      MyImageView ivCommissions, MyImageView ivPositionActive, MyImageView ivStopLoss,
      MyImageView ivTakeProfit, MyImageView ivTrailingStop, MyImageView ivVolumeHistory,
      ViewStubProxy stubOne, MyLinearLayout layoutPosition, ViewStubProxy linearOne,
      MyLinearLayout linearThree, MyLinearLayout linearTwo, MyLinearLayout llTwo,
      MyLinearLayout llayout, LinearLayout llcontainer, ViewStubProxy placeholder,
      NestedScrollView rlContainer, MyRadioButton rvbOne, SmartRefreshLayout smartRefreshLayout,
      MyLinearLayout tabContainer, MyRadioGroup tabRadioGroup, MyRecyclerView tableList,
      ImaAmountText textTwo, ImaAmountText tvAmountCurrent, ImaTextView tvAmountProfit,
      ImaAmountText tvAmountStock, ImaAmountText tvPositionName, ImaTextView tvPositionTotal,
      MyTextView tvTitleHistory, MyView viewThree) {
    // The 0 is the number of observable local fields, matching the Impl's onFieldChange()
    // returning false for all of them.
    super(_bindingComponent, _root, 0);
    this.frameContainer = frameContainer;
    this.ivClosePartly = ivClosePartly;
    this.ivCommissions = ivCommissions;
    this.ivPositionActive = ivPositionActive;
    this.ivStopLoss = ivStopLoss;
    this.ivTakeProfit = ivTakeProfit;
    this.ivTrailingStop = ivTrailingStop;
    this.ivVolumeHistory = ivVolumeHistory;
    this.stubOne = stubOne;
    this.layoutPosition = layoutPosition;
    this.linearOne = linearOne;
    this.linearThree = linearThree;
    this.linearTwo = linearTwo;
    this.llTwo = llTwo;
    this.llayout = llayout;
    this.llcontainer = llcontainer;
    this.placeholder = placeholder;
    this.rlContainer = rlContainer;
    this.rvbOne = rvbOne;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabContainer = tabContainer;
    this.tabRadioGroup = tabRadioGroup;
    this.tableList = tableList;
    this.textTwo = textTwo;
    this.tvAmountCurrent = tvAmountCurrent;
    this.tvAmountProfit = tvAmountProfit;
    this.tvAmountStock = tvAmountStock;
    this.tvPositionName = tvPositionName;
    this.tvPositionTotal = tvPositionTotal;
    this.tvTitleHistory = tvTitleHistory;
    this.viewThree = viewThree;
  }
}

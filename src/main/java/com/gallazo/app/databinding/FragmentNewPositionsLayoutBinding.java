/*
 * Holds twenty-seven final references to the views of a larger screen, which a subclass supplies
 * once. Most are views, but three are ViewStubProxy wrappers whose layouts do not exist until they
 * are inflated. The constructor tells ViewDataBinding there are no observable fields to track.
 */
package com.gallazo.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.app.tool.FunnelView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyFrameLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRadioButton;
import com.gallazo.baselib.view.custom.MyRadioGroup;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentNewPositionsLayoutBinding extends ViewDataBinding {
  public final MyFrameLayout frameLayout;

  public final MyImageView imageView;

  public final FunnelView funnelView;

  public final MyImageView iconView;

  /**
   * A ViewStubProxy, not a view: its layout is created only when the stub inflates, so use
   * isInflated() or getRoot() after inflation and not before.
   */
  public final ViewStubProxy topStub;

  /**
   * Same as topStub: before inflation the proxy holds only the stub and has no inflated root.
   */
  public final ViewStubProxy bottomStub;

  public final MyLinearLayout summaryLayout;

  public final MyLinearLayout detailLayout;

  public final LinearLayout linearContainer;

  public final MyRelativeLayout relativeLayout;

  /**
   * Before inflation nothing from this stubbed layout is in the tree, so callers must inflate it
   * before using its views.
   */
  public final ViewStubProxy emptyStub;

  /**
   * A plain AndroidX NestedScrollView, unlike most fields here, which use the baselib custom
   * views.
   */
  public final NestedScrollView scrollView;

  public final MyRadioButton radioButton;

  /**
   * A SmartRefreshLayout from the smart-refresh library, not a baselib view.
   */
  public final SmartRefreshLayout refreshLayout;

  public final MyLinearLayout listLayout;

  /**
   * radioButton is held as its own field, separate from this group.
   */
  public final MyRadioGroup radioGroup;

  public final MyRecyclerView recyclerView;

  public final MyTextView titleText;

  public final MyTextView subtitleText;

  public final ImaTextView valueText;

  public final MyTextView firstText;

  public final MyTextView secondText;

  public final MyTextView thirdText;

  public final ImaTextView totalText;

  public final MyTextView amountText;

  public final MyTextView percentText;

  public final MyTextView changeText;

  /**
   * The subclass passes all 27 arguments by position. Long runs of the same type, such as
   * MyTextView, ImaTextView and MyLinearLayout, mean a reordering would compile but bind the wrong
   * views.
   */
  public FragmentNewPositionsLayoutBinding(DataBindingComponent bindingComponent, View root,
      MyFrameLayout frameLayout, MyImageView imageView,
      FunnelView funnelView, MyImageView iconView, ViewStubProxy topStub, ViewStubProxy bottomStub,
      MyLinearLayout summaryLayout, MyLinearLayout detailLayout, LinearLayout linearContainer,
      MyRelativeLayout relativeLayout, ViewStubProxy emptyStub, NestedScrollView scrollView,
      MyRadioButton radioButton, SmartRefreshLayout refreshLayout, MyLinearLayout listLayout,
      MyRadioGroup radioGroup, MyRecyclerView recyclerView, MyTextView titleText,
      MyTextView subtitleText, ImaTextView valueText, MyTextView firstText, MyTextView secondText,
      MyTextView thirdText, ImaTextView totalText, MyTextView amountText, MyTextView percentText,
      MyTextView changeText) {
    // 0 observable fields, so ViewDataBinding registers no field listeners.
    super(bindingComponent, root, 0);
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.funnelView = funnelView;
    this.iconView = iconView;
    this.topStub = topStub;
    this.bottomStub = bottomStub;
    this.summaryLayout = summaryLayout;
    this.detailLayout = detailLayout;
    this.linearContainer = linearContainer;
    this.relativeLayout = relativeLayout;
    this.emptyStub = emptyStub;
    this.scrollView = scrollView;
    this.radioButton = radioButton;
    this.refreshLayout = refreshLayout;
    this.listLayout = listLayout;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.totalText = totalText;
    this.amountText = amountText;
    this.percentText = percentText;
    this.changeText = changeText;
  }
}

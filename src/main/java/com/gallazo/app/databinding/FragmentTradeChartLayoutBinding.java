/*
 * Abstract holder for the views of a trade chart layout: the chart frame, the loading view, price
 * and time text fields, icons, dividers and six lazily inflated stubs. A subclass supplies the
 * views through the constructor, which stores each in a final field, so the fields never change
 * after construction. The class declares no observable data, and ViewDataBinding gets a local
 * field count of zero.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.app.home.chart.CFDKChartFrameLayout;
import com.gallazo.baselib.view.chart.CFDChartLoadingView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;
import com.gallazo.trade.view.ImaAmountText;
import com.gallazo.trade.view.TimeRootView;

public abstract class FragmentTradeChartLayoutBinding extends ViewDataBinding {
  public final CFDChartLoadingView chartLoadingView;

  public final MyConstraintLayout chartContainer;

  public final MyImageView imageTop;

  public final MyImageView imageBottom;

  public final CFDKChartFrameLayout chartFrame;

  /**
   * Stub fields hold ViewStubProxy wrappers rather than views. The wrapped layout exists only
   * after its stub is inflated, and until then the proxy reports it as not inflated.
   */
  public final ViewStubProxy stubFirst;

  public final ViewStubProxy stubSecond;

  public final ViewStubProxy stubThird;

  public final ViewStubProxy stubFourth;

  public final MyConstraintLayout priceContainer;

  public final ViewStubProxy stubFifth;

  public final ViewStubProxy stubSixth;

  public final TimeRootView timeRoot;

  public final MyTextView titleText;

  public final MyTextView subtitleText;

  public final MyTextView valueText;

  public final ImaAmountText amountText;

  public final MyTextView changeText;

  public final MyTextView highText;

  public final MyTextView lowText;

  public final MyTextView openText;

  public final MyTextView closeText;

  public final MyTextView volumeText;

  public final MyView divider;

  public final MyImageView iconLeft;

  public final MyImageView iconRight;

  public final MyTextView labelText;

  public final MyTextView footerText;

  public final MyView separator;

  /**
   * Parameters are positional and many share a type, such as the eleven MyTextView ones. Swapping
   * two of them in a caller still compiles and wires the wrong view.
   */
  public FragmentTradeChartLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      CFDChartLoadingView chartLoadingView,
      MyConstraintLayout chartContainer, MyImageView imageTop, MyImageView imageBottom,
      CFDKChartFrameLayout chartFrame, ViewStubProxy stubFirst, ViewStubProxy stubSecond,
      MyRelativeLayout priceHeader, ViewStubProxy stubThird, ViewStubProxy stubFourth,
      MyConstraintLayout priceContainer, ViewStubProxy stubFifth, ViewStubProxy stubSixth,
      TimeRootView timeRoot, MyTextView titleText, MyTextView subtitleText, MyTextView valueText,
      ImaAmountText amountText, MyTextView changeText, MyTextView highText, MyTextView lowText,
      MyTextView openText, MyTextView closeText, MyTextView volumeText, MyView divider,
      MyImageView iconLeft, MyImageView iconRight, MyTextView labelText, MyTextView footerText,
      MyView separator) {
    // Zero means no observable local fields, so this binding registers no listeners on data
    // objects.
    super(_bindingComponent, _root, 0);
    this.chartLoadingView = chartLoadingView;
    this.chartContainer = chartContainer;
    this.imageTop = imageTop;
    this.imageBottom = imageBottom;
    this.chartFrame = chartFrame;
    this.stubFirst = stubFirst;
    this.stubSecond = stubSecond;
    this.stubThird = stubThird;
    this.stubFourth = stubFourth;
    this.priceContainer = priceContainer;
    this.stubFifth = stubFifth;
    this.stubSixth = stubSixth;
    this.timeRoot = timeRoot;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.amountText = amountText;
    this.changeText = changeText;
    this.highText = highText;
    this.lowText = lowText;
    this.openText = openText;
    this.closeText = closeText;
    this.volumeText = volumeText;
    this.divider = divider;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.labelText = labelText;
    this.footerText = footerText;
    // Each field is assigned in parameter order, so any new view needs a field, a parameter and an
    // assignment here, kept in step.
    this.separator = separator;
  }
}

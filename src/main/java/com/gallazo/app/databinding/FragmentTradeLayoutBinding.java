/*
 * Abstract holder for the views of the trade screen layout. It covers a chart frame and loading
 * view, sixteen linear panels, two constraint roots, nineteen labels, three amount texts, twenty
 * dividers, six icons, two Lottie animations, a percent view and ten lazily inflated stubs. A
 * subclass passes the views to the single constructor, which assigns each to a public final field,
 * so callers read views straight from the fields and none can be replaced later. No observable
 * data is declared, so ViewDataBinding gets zero local fields.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.home.chart.CFDTradeKChartFrameLayout;
import com.gallazo.app.tool.PercentView;
import com.gallazo.baselib.view.chart.CFDChartLoadingView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;
import com.gallazo.trade.view.ImaAmountText;

public abstract class FragmentTradeLayoutBinding extends ViewDataBinding {
  /**
   * A ViewStubProxy rather than a view. The layout behind it exists only once the stub is
   * inflated, so callers check the proxy's inflation state before using its root or binding.
   */
  public final ViewStubProxy headerStub;

  public final MyImageView firstIcon;

  public final MyImageView secondIcon;

  public final MyImageView thirdIcon;

  public final MyImageView fourthIcon;

  public final MyImageView fifthIcon;

  public final CFDTradeKChartFrameLayout chartView;

  public final ViewStubProxy footerStub;

  public final MyLinearLayout firstPanel;

  public final MyLinearLayout secondPanel;

  public final MyLinearLayout thirdPanel;

  public final MyLinearLayout fourthPanel;

  /**
   * panelRoot and panelRoot2 are the only ConstraintLayout fields; the sixteen panels are all
   * linear layouts.
   */
  public final MyConstraintLayout panelRoot;

  public final MyLinearLayout fifthPanel;

  public final MyLinearLayout sixthPanel;

  public final MyLinearLayout seventhPanel;

  public final MyLinearLayout eighthPanel;

  public final MyLinearLayout ninthPanel;

  public final MyLinearLayout tenthPanel;

  public final MyLinearLayout eleventhPanel;

  public final MyLinearLayout twelfthPanel;

  public final MyLinearLayout thirteenthPanel;

  public final ViewStubProxy bodyStub;

  public final MyLinearLayout fourteenthPanel;

  public final MyLinearLayout fifteenthPanel;

  public final ViewStubProxy sideStub;

  public final MyConstraintLayout panelRoot2;

  public final ViewStubProxy rightSideStub;

  public final MyLinearLayout sixteenthPanel;

  public final MyTextView firstLabel;

  public final MyTextView secondLabel;

  public final MyTextView thirdLabel;

  public final MyTextView fourthLabel;

  public final MyTextView fifthLabel;

  public final MyTextView sixthLabel;

  public final MyTextView seventhLabel;

  public final MyTextView eighthLabel;

  /**
   * firstAmount, secondAmount and thirdAmount are typed ImaAmountText, while the other text fields
   * are MyTextView, so amount display goes through that type.
   */
  public final ImaAmountText firstAmount;

  public final MyTextView ninthLabel;

  public final ImaAmountText secondAmount;

  public final MyTextView tenthLabel;

  public final MyView firstDivider;

  public final MyTextView eleventhLabel;

  public final MyTextView twelfthLabel;

  public final MyView secondDivider;

  public final MyView thirdDivider;

  public final ImaAmountText thirdAmount;

  public final MyView fourthDivider;

  public final MyView fifthDivider;

  public final MyTextView thirteenthLabel;

  /**
   * firstAnimation and secondAnimation are stored like any other view; starting or stopping
   * playback is left to the code that reads them.
   */
  public final LottieAnimationView firstAnimation;

  public final CFDChartLoadingView chartLoading;

  /**
   * loadingStub is a stub proxy beside chartLoading, so its content may not exist yet even though
   * chartLoading is a plain view field.
   */
  public final ViewStubProxy loadingStub;

  public final MyView sixthDivider;

  public final MyTextView fourteenthLabel;

  public final MyView seventhDivider;

  public final MyView eighthDivider;

  public final MyTextView fifteenthLabel;

  public final PercentView percentView;

  /**
   * Stub names follow no single scheme: six carry role names such as headerStub, while seventhStub
   * to tenthStub continue the count, making ten proxies in all.
   */
  public final ViewStubProxy seventhStub;

  public final ViewStubProxy eighthStub;

  public final MyImageView sixthIcon;

  public final MyTextView sixteenthLabel;

  public final ViewStubProxy ninthStub;

  public final MyTextView seventeenthLabel;

  public final MyView ninthDivider;

  public final LottieAnimationView secondAnimation;

  public final ViewStubProxy tenthStub;

  public final MyTextView eighteenthLabel;

  public final MyView tenthDivider;

  public final MyView eleventhDivider;

  public final MyTextView nineteenthLabel;

  public final MyView twelfthDivider;

  public final MyView thirteenthDivider;

  public final MyView fourteenthDivider;

  public final MyView fifteenthDivider;

  public final MyView sixteenthDivider;

  public final MyView seventeenthDivider;

  public final MyView eighteenthDivider;

  public final MyView nineteenthDivider;

  public final MyView twentiethDivider;

  /**
   * Parameters are positional and match the field order exactly. With 81 of them and long runs of
   * the same type, such as MyTextView or MyView, a swapped pair in the subclass call still
   * compiles and binds the wrong view.
   */
  public FragmentTradeLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      ViewStubProxy headerStub, MyImageView firstIcon, MyImageView secondIcon, MyImageView thirdIcon,
      MyImageView fourthIcon, MyImageView fifthIcon, CFDTradeKChartFrameLayout chartView,
      ViewStubProxy footerStub, MyLinearLayout firstPanel, MyLinearLayout secondPanel,
      MyLinearLayout thirdPanel, MyLinearLayout fourthPanel, MyConstraintLayout panelRoot,
      MyLinearLayout fifthPanel, MyLinearLayout sixthPanel, MyLinearLayout seventhPanel,
      MyLinearLayout eighthPanel, MyLinearLayout ninthPanel, MyLinearLayout tenthPanel,
      MyLinearLayout eleventhPanel, MyLinearLayout twelfthPanel, MyLinearLayout thirteenthPanel,
      ViewStubProxy bodyStub, MyLinearLayout fourteenthPanel, MyLinearLayout fifteenthPanel,
      ViewStubProxy sideStub, MyConstraintLayout panelRoot2, ViewStubProxy rightSideStub,
      MyLinearLayout sixteenthPanel, MyTextView firstLabel, MyTextView secondLabel,
      MyTextView thirdLabel, MyTextView fourthLabel, MyTextView fifthLabel, MyTextView sixthLabel,
      MyTextView seventhLabel, MyTextView eighthLabel, ImaAmountText firstAmount,
      MyTextView ninthLabel, ImaAmountText secondAmount, MyTextView tenthLabel,
      MyView firstDivider, MyTextView eleventhLabel, MyTextView twelfthLabel, MyView secondDivider,
      MyView thirdDivider, ImaAmountText thirdAmount, MyView fourthDivider, MyView fifthDivider,
      MyTextView thirteenthLabel, LottieAnimationView firstAnimation,
      CFDChartLoadingView chartLoading, ViewStubProxy loadingStub, MyView sixthDivider,
      MyTextView fourteenthLabel, MyView seventhDivider, MyView eighthDivider,
      MyTextView fifteenthLabel, PercentView percentView, ViewStubProxy seventhStub,
      ViewStubProxy eighthStub, MyImageView sixthIcon, MyTextView sixteenthLabel,
      ViewStubProxy ninthStub, MyTextView seventeenthLabel, MyView ninthDivider,
      LottieAnimationView secondAnimation, ViewStubProxy tenthStub, MyTextView eighteenthLabel,
      MyView tenthDivider, MyView eleventhDivider, MyTextView nineteenthLabel,
      MyView twelfthDivider, MyView thirteenthDivider, MyView fourteenthDivider,
      MyView fifteenthDivider, MyView sixteenthDivider, MyView seventeenthDivider,
      MyView eighteenthDivider, MyView nineteenthDivider, MyView twentiethDivider) {
    // Zero tells ViewDataBinding that this binding observes no data fields.
    super(_bindingComponent, _root, 0);
    // Each assignment copies one parameter into the same-named field. Adding a view means a field,
    // a parameter here, an assignment in this block and a matching argument in the subclass.
    this.headerStub = headerStub;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.fifthIcon = fifthIcon;
    this.chartView = chartView;
    this.footerStub = footerStub;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
    this.thirdPanel = thirdPanel;
    this.fourthPanel = fourthPanel;
    this.panelRoot = panelRoot;
    this.fifthPanel = fifthPanel;
    this.sixthPanel = sixthPanel;
    this.seventhPanel = seventhPanel;
    this.eighthPanel = eighthPanel;
    this.ninthPanel = ninthPanel;
    this.tenthPanel = tenthPanel;
    this.eleventhPanel = eleventhPanel;
    this.twelfthPanel = twelfthPanel;
    this.thirteenthPanel = thirteenthPanel;
    this.bodyStub = bodyStub;
    this.fourteenthPanel = fourteenthPanel;
    this.fifteenthPanel = fifteenthPanel;
    this.sideStub = sideStub;
    this.panelRoot2 = panelRoot2;
    this.rightSideStub = rightSideStub;
    this.sixteenthPanel = sixteenthPanel;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
    this.eighthLabel = eighthLabel;
    this.firstAmount = firstAmount;
    this.ninthLabel = ninthLabel;
    this.secondAmount = secondAmount;
    this.tenthLabel = tenthLabel;
    this.firstDivider = firstDivider;
    this.eleventhLabel = eleventhLabel;
    this.twelfthLabel = twelfthLabel;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.thirdAmount = thirdAmount;
    this.fourthDivider = fourthDivider;
    this.fifthDivider = fifthDivider;
    this.thirteenthLabel = thirteenthLabel;
    // Lottie views are stored exactly as passed; this constructor starts no animation.
    this.firstAnimation = firstAnimation;
    this.chartLoading = chartLoading;
    this.loadingStub = loadingStub;
    this.sixthDivider = sixthDivider;
    this.fourteenthLabel = fourteenthLabel;
    this.seventhDivider = seventhDivider;
    this.eighthDivider = eighthDivider;
    this.fifteenthLabel = fifteenthLabel;
    this.percentView = percentView;
    this.seventhStub = seventhStub;
    this.eighthStub = eighthStub;
    this.sixthIcon = sixthIcon;
    this.sixteenthLabel = sixteenthLabel;
    this.ninthStub = ninthStub;
    this.seventeenthLabel = seventeenthLabel;
    this.ninthDivider = ninthDivider;
    this.secondAnimation = secondAnimation;
    this.tenthStub = tenthStub;
    this.eighteenthLabel = eighteenthLabel;
    this.tenthDivider = tenthDivider;
    this.eleventhDivider = eleventhDivider;
    this.nineteenthLabel = nineteenthLabel;
    this.twelfthDivider = twelfthDivider;
    this.thirteenthDivider = thirteenthDivider;
    this.fourteenthDivider = fourteenthDivider;
    this.fifteenthDivider = fifteenthDivider;
    this.sixteenthDivider = sixteenthDivider;
    this.seventeenthDivider = seventeenthDivider;
    this.eighteenthDivider = eighteenthDivider;
    this.nineteenthDivider = nineteenthDivider;
    // Last assignment. The constructor does nothing else, so view setup such as listeners or tags
    // is left to subclasses or callers.
    this.twentiethDivider = twentiethDivider;
  }
}

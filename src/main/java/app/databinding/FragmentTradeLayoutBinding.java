package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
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

/**
 * Abstract holder of references to the chart layout's views. A subclass locates the views and
 * passes them in. No observable fields are tracked.
 */
public abstract class FragmentTradeLayoutBinding extends ViewDataBinding {

  /**
   * overlayStub, kycDialogStub and every stub field are ViewStubProxy objects. Their content is
   * inflated only on demand, and its root is not there until then. Code touching one checks that
   * it is inflated first.
   */
  @NonNull
  public final ViewStubProxy overlayStub;
  @NonNull
  public final MyImageView proportionLabelView;
  @NonNull
  public final MyImageView amountAddIcon;
  @NonNull
  public final MyImageView amountSubtractIcon;
  @NonNull
  public final MyImageView timeAddIcon;
  @NonNull
  public final MyImageView timeSubtractIcon;
  /**
   * Typed to the app's own chart container rather than a generic layout, so the subclass must pass
   * exactly that view type.
   */
  @NonNull
  public final CFDTradeKChartFrameLayout proportionTextView;
  @NonNull
  public final ViewStubProxy kycDialogStub;
  @NonNull
  public final MyLinearLayout intervalShortLayout;
  @NonNull
  public final MyLinearLayout interval15Layout;
  @NonNull
  public final MyLinearLayout interval30Layout;
  @NonNull
  public final MyLinearLayout interval5Layout;
  @NonNull
  public final MyConstraintLayout tradeBoardLayout;
  @NonNull
  public final MyLinearLayout barsChartLayout;
  @NonNull
  public final MyLinearLayout candleChartLayout;
  @NonNull
  public final MyLinearLayout haChartLayout;
  @NonNull
  public final MyLinearLayout lineChartLayout;
  @NonNull
  public final MyLinearLayout chartToolsView;
  @NonNull
  public final MyLinearLayout chartHeaderView;
  @NonNull
  public final MyLinearLayout tradeUpButton;
  @NonNull
  public final MyLinearLayout investView;
  @NonNull
  public final MyLinearLayout tradeActionLayout;
  @NonNull
  public final ViewStubProxy stubT;
  @NonNull
  public final MyLinearLayout tradeDownButton;
  @NonNull
  public final MyLinearLayout productInfoLayout;
  @NonNull
  public final ViewStubProxy accountStub;
  @NonNull
  public final MyConstraintLayout productArea;
  @NonNull
  public final ViewStubProxy stubY;
  @NonNull
  public final MyLinearLayout timeLimitView;
  @NonNull
  public final MyTextView shortIntervalText;
  @NonNull
  public final MyTextView interval15Text;
  @NonNull
  public final MyTextView interval30Text;
  @NonNull
  public final MyTextView interval5Text;
  @NonNull
  public final MyTextView barsTypeText;
  @NonNull
  public final MyTextView candleTypeText;
  @NonNull
  public final MyTextView haTypeText;
  @NonNull
  public final MyTextView lineTypeText;
  @NonNull
  public final MyTextView currencyText;
  @NonNull
  public final MyTextView tvCurrentTime;
  @NonNull
  public final MyTextView expectedProfitText;
  @NonNull
  public final MyTextView flashTag;
  /**
   * The divider and caption fields are plain views with no shared behaviour. Each is matched to
   * its view only by its position in the constructor.
   */
  @NonNull
  public final MyView accountStateView;
  @NonNull
  public final MyTextView accountTypeText;
  @NonNull
  public final MyTextView balanceText;
  @NonNull
  public final MyView accountSwitchView;
  @NonNull
  public final MyView amountAddView;
  @NonNull
  public final MyTextView amountText;
  @NonNull
  public final MyView placeholderRight;
  @NonNull
  public final MyView detailLoadingView;
  @NonNull
  public final MyTextView placeholderLeft;
  @NonNull
  public final LottieAnimationView upLoadingAnim;
  @NonNull
  public final CFDChartLoadingView chartLoadingView;
  @NonNull
  public final ViewStubProxy tradeFloatStub;
  @NonNull
  public final MyView amountDeleteView;
  @NonNull
  public final MyTextView amountLayout;
  @NonNull
  public final MyView dividerA;
  @NonNull
  public final MyView placeholderTop;
  @NonNull
  public final MyTextView depositButton;
  @NonNull
  public final PercentView proportionView;
  @NonNull
  public final ViewStubProxy closedStub;
  @NonNull
  public final ViewStubProxy limitPeriodStub;
  @NonNull
  public final MyImageView productIcon;
  @NonNull
  public final MyTextView profitRateText;
  @NonNull
  public final ViewStubProxy productListStub;
  @NonNull
  public final MyTextView productNameText;
  @NonNull
  public final MyView loadingMask;
  @NonNull
  public final LottieAnimationView downLoadingAnim;
  @NonNull
  public final ViewStubProxy stubM;
  @NonNull
  public final MyTextView placeholderBottom;
  @NonNull
  public final MyView timeAddView;
  /**
   * timeDeleteView, interval15Indicator, interval30Indicator and lineTypeIndicator are distinct fields from accountSwitchView, placeholderRight,
   * detailLoadingView and amountDeleteView. The near-identical names make them easy to swap in a call without any
   * compile error.
   */
  @NonNull
  public final MyView timeDeleteView;
  @NonNull
  public final MyTextView timeLimitText;
  @NonNull
  public final MyView shortIntervalIndicator;
  @NonNull
  public final MyView interval15Indicator;
  @NonNull
  public final MyView interval30Indicator;
  @NonNull
  public final MyView interval5Indicator;
  @NonNull
  public final MyView barsTypeIndicator;
  @NonNull
  public final MyView candleTypeIndicator;
  @NonNull
  public final MyView haTypeIndicator;
  @NonNull
  public final MyView lineTypeIndicator;
  @NonNull
  public final MyView limitMaskView;

  @NonNull
  public final MyLinearLayout contentLayout;

  @NonNull
  public final MyLinearLayout headerLeft;

  @NonNull
  public final MyLinearLayout headerRight;

  @NonNull
  public final MyTextView tipText;

  @NonNull
  public final MyTextView amountHint;

  @NonNull
  public final MyTextView timeHint;

  @NonNull
  public final MyTextView profitHint;

  /**
   * Arguments are positional, and long runs share a type (MyLinearLayout, MyTextView, MyView,
   * ViewStubProxy). A reordered call still compiles but puts the wrong view in a field, so this
   * order must stay in step with the subclass.
   */
  public FragmentTradeLayoutBinding(
      Object bindingComponent,
      View root_
      , ViewStubProxy overlayStub
      , MyImageView proportionLabelView
      , MyImageView amountAddIcon
      , MyImageView amountSubtractIcon
      , MyImageView timeAddIcon
      , MyImageView timeSubtractIcon
      , CFDTradeKChartFrameLayout proportionTextView
      , ViewStubProxy kycDialogStub
      , MyLinearLayout intervalShortLayout
      , MyLinearLayout interval15Layout
      , MyLinearLayout interval30Layout
      , MyLinearLayout interval5Layout
      , MyConstraintLayout tradeBoardLayout
      , MyLinearLayout barsChartLayout
      , MyLinearLayout candleChartLayout
      , MyLinearLayout haChartLayout
      , MyLinearLayout lineChartLayout
      , MyLinearLayout chartToolsView
      , MyLinearLayout chartHeaderView
      , MyLinearLayout tradeUpButton
      , MyLinearLayout investView
      , MyLinearLayout tradeActionLayout
      , ViewStubProxy stubT
      , MyLinearLayout tradeDownButton
      , MyLinearLayout productInfoLayout
      , ViewStubProxy accountStub
      , MyConstraintLayout productArea
      , ViewStubProxy stubY
      , MyLinearLayout timeLimitView
      , MyTextView shortIntervalText
      , MyTextView interval15Text
      , MyTextView interval30Text
      , MyTextView interval5Text
      , MyTextView barsTypeText
      , MyTextView candleTypeText
      , MyTextView haTypeText
      , MyTextView lineTypeText
      , MyTextView currencyText
      , MyTextView tvCurrentTime
      , MyTextView expectedProfitText
      , MyTextView flashTag
      , MyView accountStateView
      , MyTextView accountTypeText
      , MyTextView balanceText
      , MyView accountSwitchView
      , MyView amountAddView
      , MyTextView amountText
      , MyView placeholderRight
      , MyView detailLoadingView
      , MyTextView placeholderLeft
      , LottieAnimationView upLoadingAnim
      , CFDChartLoadingView chartLoadingView
      , ViewStubProxy tradeFloatStub
      , MyView amountDeleteView
      , MyTextView amountLayout
      , MyView dividerA
      , MyView placeholderTop
      , MyTextView depositButton
      , PercentView proportionView
      , ViewStubProxy closedStub
      , ViewStubProxy limitPeriodStub
      , MyImageView productIcon
      , MyTextView profitRateText
      , ViewStubProxy productListStub
      , MyTextView productNameText
      , MyView loadingMask
      , LottieAnimationView downLoadingAnim
      , ViewStubProxy stubM
      , MyTextView placeholderBottom
      , MyView timeAddView
      , MyView timeDeleteView
      , MyTextView timeLimitText
      , MyView shortIntervalIndicator
      , MyView interval15Indicator
      , MyView interval30Indicator
      , MyView interval5Indicator
      , MyView barsTypeIndicator
      , MyView candleTypeIndicator
      , MyView haTypeIndicator
      , MyView lineTypeIndicator
      , MyView limitMaskView
      , MyLinearLayout contentLayout
      , MyLinearLayout headerLeft
      , MyLinearLayout headerRight
      , MyTextView tipText
      , MyTextView amountHint
      , MyTextView timeHint
      , MyTextView profitHint
      ) {
    // The 0 is the count of observable fields watched. With none, only an explicit invalidation
    // schedules a rebind.
    super(bindingComponent, root_, 0);
    // Each argument is copied into the field of the same name. Adding a view means adding a field,
    // a parameter in the matching position and the argument in the subclass call.
    this.overlayStub = overlayStub;
    this.proportionLabelView = proportionLabelView;
    this.amountAddIcon = amountAddIcon;
    this.amountSubtractIcon = amountSubtractIcon;
    this.timeAddIcon = timeAddIcon;
    this.timeSubtractIcon = timeSubtractIcon;
      this.proportionTextView = proportionTextView;
      this.kycDialogStub = kycDialogStub;
    this.intervalShortLayout = intervalShortLayout;
    this.interval15Layout = interval15Layout;
    this.interval30Layout = interval30Layout;
    this.interval5Layout = interval5Layout;
    this.tradeBoardLayout = tradeBoardLayout;
    this.barsChartLayout = barsChartLayout;
    this.candleChartLayout = candleChartLayout;
      this.haChartLayout = haChartLayout;
      this.lineChartLayout = lineChartLayout;
      this.chartToolsView = chartToolsView;
      this.chartHeaderView = chartHeaderView;
      this.tradeUpButton = tradeUpButton;
      this.investView = investView;
      this.tradeActionLayout = tradeActionLayout;
      this.stubT = stubT;
    this.tradeDownButton = tradeDownButton;
    this.productInfoLayout = productInfoLayout;
      this.accountStub = accountStub;
      this.productArea = productArea;
      this.stubY = stubY;
      this.timeLimitView = timeLimitView;
      this.shortIntervalText = shortIntervalText;
      this.interval15Text = interval15Text;
      this.interval30Text = interval30Text;
      this.interval5Text = interval5Text;
      this.barsTypeText = barsTypeText;
      this.candleTypeText = candleTypeText;
      this.haTypeText = haTypeText;
      this.lineTypeText = lineTypeText;
      this.currencyText = currencyText;
      this.tvCurrentTime = tvCurrentTime;
      this.expectedProfitText = expectedProfitText;
      this.flashTag = flashTag;
      this.accountStateView = accountStateView;
      this.accountTypeText = accountTypeText;
      this.balanceText = balanceText;
      this.accountSwitchView = accountSwitchView;
      this.amountAddView = amountAddView;
      this.amountText = amountText;
      this.placeholderRight = placeholderRight;
      this.detailLoadingView = detailLoadingView;
      this.placeholderLeft = placeholderLeft;
      this.upLoadingAnim = upLoadingAnim;
      // upLoadingAnim and chartLoadingView are separate views of different types. Both must be
      // supplied even though only one name is an animation.
      this.chartLoadingView = chartLoadingView;
      this.tradeFloatStub = tradeFloatStub;
      this.amountDeleteView = amountDeleteView;
      this.amountLayout = amountLayout;
      this.dividerA = dividerA;
      this.placeholderTop = placeholderTop;
      this.depositButton = depositButton;
      this.proportionView = proportionView;
      this.closedStub = closedStub;
      this.limitPeriodStub = limitPeriodStub;
      this.productIcon = productIcon;
      this.profitRateText = profitRateText;
      this.productListStub = productListStub;
      this.productNameText = productNameText;
      this.loadingMask = loadingMask;
      this.downLoadingAnim = downLoadingAnim;
      this.stubM = stubM;
      this.placeholderBottom = placeholderBottom;
      this.timeAddView = timeAddView;
      this.timeDeleteView = timeDeleteView;
      this.timeLimitText = timeLimitText;
      this.shortIntervalIndicator = shortIntervalIndicator;
      this.interval15Indicator = interval15Indicator;
      this.interval30Indicator = interval30Indicator;
      this.interval5Indicator = interval5Indicator;
      this.barsTypeIndicator = barsTypeIndicator;
      this.candleTypeIndicator = candleTypeIndicator;
      this.haTypeIndicator = haTypeIndicator;
      this.lineTypeIndicator = lineTypeIndicator;
      this.limitMaskView = limitMaskView;
      this.contentLayout = contentLayout;
      this.headerLeft = headerLeft;
      this.headerRight = headerRight;
      this.tipText = tipText;
      this.amountHint = amountHint;
      this.timeHint = timeHint;
      this.profitHint = profitHint;
  }
}

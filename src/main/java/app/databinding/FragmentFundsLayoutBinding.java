package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Abstract holder of references to the layout's views. A subclass locates the views and hands them
 * to the constructor.
 */
public abstract class FragmentFundsLayoutBinding extends ViewDataBinding {

  @NonNull
  public final LottieAnimationView lottieView;
  @NonNull
  public final MyImageView iconImage;
  @NonNull
  public final MyTextView titleText;
  @NonNull
  public final MyImageView demoSelectedImage;
  @NonNull
  public final MyImageView imgEarnUpTo;
  @NonNull
  public final MyImageView imgGetExtraDemoCoins;
  @NonNull
  public final MyImageView imgHowKeep;
  @NonNull
  public final MyImageView realSelectedImage;
  @NonNull
  public final MyImageView questionArrowImage;
  /**
   * A ViewStubProxy wraps a stub that is inflated only on demand. Its inflated root is not there
   * until then, so callers check before using it.
   */
  @NonNull
  public final ViewStubProxy includeTitle;
  @NonNull
  public final MyLinearLayout balanceCardLayout;
  @NonNull
  public final MyConstraintLayout layoutAccountContainer;
  @NonNull
  public final MyLinearLayout layoutAccountDesc;
  @NonNull
  public final MyRelativeLayout layoutBg;
  @NonNull
  public final MyLinearLayout layoutDemo;
  @NonNull
  public final MyRelativeLayout layoutDepositRecord;
  @NonNull
  public final MyLinearLayout realAccountInfoLayout;
  @NonNull
  public final MyLinearLayout layoutQuestion;
  @NonNull
  public final MyRelativeLayout layoutExchangeRate;
  @NonNull
  public final MyRelativeLayout demoCoinLayout;
  @NonNull
  public final NestedScrollView demoTipsLayout;
  @NonNull
  public final MyConstraintLayout layoutPositions;
  @NonNull
  public final MyLinearLayout layoutReal;
  @NonNull
  public final MyLinearLayout realRecordLayout;
  @NonNull
  public final ViewStubProxy netLoadingLayout;
  @NonNull
  public final MyRelativeLayout layoutTradeRecord;
  @NonNull
  public final MyRelativeLayout layoutWithdrawRecord;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final MyTextView tvAccountDesc;
  @NonNull
  public final MyTextView demoEquityText;
  @NonNull
  public final MyTextView demoEquityLabel;
  @NonNull
  public final MyTextView tvDemoCoinRecords;
  @NonNull
  public final MyTextView tvDeposit;
  @NonNull
  public final MyTextView equityText;
  @NonNull
  public final MyTextView tvEquityExchange;
  @NonNull
  public final MyImageView equityExchangeQuestion;
  @NonNull
  public final MyTextView accountTitleText;
  @NonNull
  public final MyTextView freeMarginText;
  @NonNull
  public final MyTextView tvGetCoin;
  @NonNull
  public final MyTextView positionMarginText;
  @NonNull
  public final MyTextView questionText;
  @NonNull
  public final MyTextView exchangeRateText;
  @NonNull
  public final MyTextView realEquityText;
  @NonNull
  public final MyTextView tvWithdraw;
  @NonNull
  public final ViewPager2 pager;
  @NonNull
  public final MyView vvEquityExchangeQuestion;

  /**
   * Arguments are positional, and long runs of neighbours share a type (MyTextView, MyImageView,
   * MyLinearLayout). A reordered call still compiles but wires the wrong view into a field, so
   * keep this order in step with the subclass.
   */
  public FragmentFundsLayoutBinding(
      Object bindingComponent,
      View root_
      , LottieAnimationView lottieView
      , MyImageView iconImage
      , MyTextView titleText
      , MyImageView demoSelectedImage
      , MyImageView imgEarnUpTo
      , MyImageView imgGetExtraDemoCoins
      , MyImageView imgHowKeep
      , MyImageView realSelectedImage
      , MyImageView questionArrowImage
      , ViewStubProxy includeTitle
      , MyLinearLayout balanceCardLayout
      , MyConstraintLayout layoutAccountContainer
      , MyLinearLayout layoutAccountDesc
      , MyRelativeLayout layoutBg
      , MyLinearLayout layoutDemo
      , MyRelativeLayout layoutDepositRecord
      , MyLinearLayout realAccountInfoLayout
      , MyLinearLayout layoutQuestion
      , MyRelativeLayout layoutExchangeRate
      , MyRelativeLayout demoCoinLayout
      , NestedScrollView demoTipsLayout
      , MyConstraintLayout layoutPositions
      , MyLinearLayout layoutReal
      , MyLinearLayout realRecordLayout
      , ViewStubProxy netLoadingLayout
      , MyRelativeLayout layoutTradeRecord
      , MyRelativeLayout layoutWithdrawRecord
      , TabLayout tabLayout
      , MyTextView tvAccountDesc
      , MyTextView demoEquityText
      , MyTextView demoEquityLabel
      , MyTextView tvDemoCoinRecords
      , MyTextView tvDeposit
      , MyTextView equityText
      , MyTextView tvEquityExchange
      , MyImageView equityExchangeQuestion
      , MyTextView accountTitleText
      , MyTextView freeMarginText
      , MyTextView tvGetCoin
      , MyTextView positionMarginText
      , MyTextView questionText
      , MyTextView exchangeRateText
      , MyTextView realEquityText
      , MyTextView tvWithdraw
      , ViewPager2 pager
      , MyView vvEquityExchangeQuestion
      ) {
    // The 0 is the number of observable fields this binding listens to. None are tracked here, so
    // nothing triggers a rebind on its own.
    super(bindingComponent, root_, 0);
      // Each argument goes into the field of the same name. A new view needs a field, a parameter
      // in the matching position and a matching argument in the subclass call.
      this.lottieView = lottieView;
      this.iconImage = iconImage;
      this.titleText = titleText;
      this.demoSelectedImage = demoSelectedImage;
      this.imgEarnUpTo = imgEarnUpTo;
      this.imgGetExtraDemoCoins = imgGetExtraDemoCoins;
      this.imgHowKeep = imgHowKeep;
      this.realSelectedImage = realSelectedImage;
      this.questionArrowImage = questionArrowImage;
      this.includeTitle = includeTitle;
    this.balanceCardLayout = balanceCardLayout;
    this.layoutAccountContainer = layoutAccountContainer;
    this.layoutAccountDesc = layoutAccountDesc;
    this.layoutBg = layoutBg;
    this.layoutDemo = layoutDemo;
    this.layoutDepositRecord = layoutDepositRecord;
    this.realAccountInfoLayout = realAccountInfoLayout;
      this.layoutQuestion = layoutQuestion;
    this.layoutExchangeRate = layoutExchangeRate;
    this.demoCoinLayout = demoCoinLayout;
      this.demoTipsLayout = demoTipsLayout;
      this.layoutPositions = layoutPositions;
      this.layoutReal = layoutReal;
      this.realRecordLayout = realRecordLayout;
      this.netLoadingLayout = netLoadingLayout;
    this.layoutTradeRecord = layoutTradeRecord;
    this.layoutWithdrawRecord = layoutWithdrawRecord;
      this.tabLayout = tabLayout;
      this.tvAccountDesc = tvAccountDesc;
      this.demoEquityText = demoEquityText;
      this.demoEquityLabel = demoEquityLabel;
      this.tvDemoCoinRecords = tvDemoCoinRecords;
      this.tvDeposit = tvDeposit;
      this.equityText = equityText;
      this.tvEquityExchange = tvEquityExchange;
      this.equityExchangeQuestion = equityExchangeQuestion;
      this.accountTitleText = accountTitleText;
      this.freeMarginText = freeMarginText;
      this.tvGetCoin = tvGetCoin;
      this.positionMarginText = positionMarginText;
      this.questionText = questionText;
      this.exchangeRateText = exchangeRateText;
      this.realEquityText = realEquityText;
      this.tvWithdraw = tvWithdraw;
      this.pager = pager;
      this.vvEquityExchangeQuestion = vvEquityExchangeQuestion;
  }
}

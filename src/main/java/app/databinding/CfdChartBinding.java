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
public abstract class CfdChartBinding extends ViewDataBinding {

  /**
   * chartOverlay, chartLayer and every stub field are ViewStubProxy objects. Their content is
   * inflated only on demand, and its root is not there until then. Code touching one checks that
   * it is inflated first.
   */
  @NonNull
  public final ViewStubProxy chartOverlay;
  @NonNull
  public final MyImageView imageBack;
  @NonNull
  public final MyImageView imageTrend;
  @NonNull
  public final MyImageView imageSetA;
  @NonNull
  public final MyImageView imageSetB;
  @NonNull
  public final MyImageView imageSetC;
  /**
   * Typed to the app's own chart container rather than a generic layout, so the subclass must pass
   * exactly that view type.
   */
  @NonNull
  public final CFDTradeKChartFrameLayout chartFrame;
  @NonNull
  public final ViewStubProxy chartLayer;
  @NonNull
  public final MyLinearLayout panelF;
  @NonNull
  public final MyLinearLayout panelG;
  @NonNull
  public final MyLinearLayout panelH;
  @NonNull
  public final MyLinearLayout panelI;
  @NonNull
  public final MyConstraintLayout panelJ;
  @NonNull
  public final MyLinearLayout panelK;
  @NonNull
  public final MyLinearLayout panelL;
  @NonNull
  public final MyLinearLayout panelM;
  @NonNull
  public final MyLinearLayout panelN;
  @NonNull
  public final MyLinearLayout panelO;
  @NonNull
  public final MyLinearLayout panelP;
  @NonNull
  public final MyLinearLayout panelQ;
  @NonNull
  public final MyLinearLayout panelR;
  @NonNull
  public final MyLinearLayout panelS;
  @NonNull
  public final ViewStubProxy stubT;
  @NonNull
  public final MyLinearLayout panelU;
  @NonNull
  public final MyLinearLayout panelV;
  @NonNull
  public final ViewStubProxy stubW;
  @NonNull
  public final MyConstraintLayout panelX;
  @NonNull
  public final ViewStubProxy stubY;
  @NonNull
  public final MyLinearLayout panelZ;
  @NonNull
  public final MyTextView priceLabel;
  @NonNull
  public final MyTextView highLabel;
  @NonNull
  public final MyTextView lowLabel;
  @NonNull
  public final MyTextView volumeLabel;
  @NonNull
  public final MyTextView timeLabel;
  @NonNull
  public final MyTextView openLabel;
  @NonNull
  public final MyTextView closeLabel;
  @NonNull
  public final MyTextView maxLabel;
  @NonNull
  public final MyTextView minLabel;
  @NonNull
  public final MyTextView changeLabel;
  @NonNull
  public final MyTextView spreadLabel;
  @NonNull
  public final MyTextView valueLabel;
  /**
   * The divider and caption fields are plain views with no shared behaviour. Each is matched to
   * its view only by its position in the constructor.
   */
  @NonNull
  public final MyView dividerM;
  @NonNull
  public final MyTextView quoteLabel;
  @NonNull
  public final MyTextView tagLabel;
  @NonNull
  public final MyView dividerP;
  @NonNull
  public final MyView dividerQ;
  @NonNull
  public final MyTextView captionR;
  @NonNull
  public final MyView dividerS;
  @NonNull
  public final MyView dividerT;
  @NonNull
  public final MyTextView captionU;
  @NonNull
  public final LottieAnimationView loadingAnimation;
  @NonNull
  public final CFDChartLoadingView loadingView;
  @NonNull
  public final ViewStubProxy stubX;
  @NonNull
  public final MyView dividerY;
  @NonNull
  public final MyTextView captionZ;
  @NonNull
  public final MyView dividerA;
  @NonNull
  public final MyView dividerB;
  @NonNull
  public final MyTextView captionC;
  @NonNull
  public final PercentView percentView;
  @NonNull
  public final ViewStubProxy stubE;
  @NonNull
  public final ViewStubProxy stubF;
  @NonNull
  public final MyImageView imageG;
  @NonNull
  public final MyTextView captionH;
  @NonNull
  public final ViewStubProxy stubI;
  @NonNull
  public final MyTextView captionJ;
  @NonNull
  public final MyView dividerK;
  @NonNull
  public final LottieAnimationView animationL;
  @NonNull
  public final ViewStubProxy stubM;
  @NonNull
  public final MyTextView captionN;
  @NonNull
  public final MyView dividerO;
  /**
   * dividerP2, dividerS2, dividerT2 and dividerY2 are distinct fields from dividerP, dividerS,
   * dividerT and dividerY. The near-identical names make them easy to swap in a call without any
   * compile error.
   */
  @NonNull
  public final MyView dividerP2;
  @NonNull
  public final MyTextView captionQ;
  @NonNull
  public final MyView dividerR;
  @NonNull
  public final MyView dividerS2;
  @NonNull
  public final MyView dividerT2;
  @NonNull
  public final MyView dividerU;
  @NonNull
  public final MyView dividerV;
  @NonNull
  public final MyView dividerW;
  @NonNull
  public final MyView dividerX;
  @NonNull
  public final MyView dividerY2;
  @NonNull
  public final MyView dividerZ;

  /**
   * Arguments are positional, and long runs share a type (MyLinearLayout, MyTextView, MyView,
   * ViewStubProxy). A reordered call still compiles but puts the wrong view in a field, so this
   * order must stay in step with the subclass.
   */
  public CfdChartBinding(
      Object bindingComponent,
      View root_
      , ViewStubProxy chartOverlay
      , MyImageView imageBack
      , MyImageView imageTrend
      , MyImageView imageSetA
      , MyImageView imageSetB
      , MyImageView imageSetC
      , CFDTradeKChartFrameLayout chartFrame
      , ViewStubProxy chartLayer
      , MyLinearLayout panelF
      , MyLinearLayout panelG
      , MyLinearLayout panelH
      , MyLinearLayout panelI
      , MyConstraintLayout panelJ
      , MyLinearLayout panelK
      , MyLinearLayout panelL
      , MyLinearLayout panelM
      , MyLinearLayout panelN
      , MyLinearLayout panelO
      , MyLinearLayout panelP
      , MyLinearLayout panelQ
      , MyLinearLayout panelR
      , MyLinearLayout panelS
      , ViewStubProxy stubT
      , MyLinearLayout panelU
      , MyLinearLayout panelV
      , ViewStubProxy stubW
      , MyConstraintLayout panelX
      , ViewStubProxy stubY
      , MyLinearLayout panelZ
      , MyTextView priceLabel
      , MyTextView highLabel
      , MyTextView lowLabel
      , MyTextView volumeLabel
      , MyTextView timeLabel
      , MyTextView openLabel
      , MyTextView closeLabel
      , MyTextView maxLabel
      , MyTextView minLabel
      , MyTextView changeLabel
      , MyTextView spreadLabel
      , MyTextView valueLabel
      , MyView dividerM
      , MyTextView quoteLabel
      , MyTextView tagLabel
      , MyView dividerP
      , MyView dividerQ
      , MyTextView captionR
      , MyView dividerS
      , MyView dividerT
      , MyTextView captionU
      , LottieAnimationView loadingAnimation
      , CFDChartLoadingView loadingView
      , ViewStubProxy stubX
      , MyView dividerY
      , MyTextView captionZ
      , MyView dividerA
      , MyView dividerB
      , MyTextView captionC
      , PercentView percentView
      , ViewStubProxy stubE
      , ViewStubProxy stubF
      , MyImageView imageG
      , MyTextView captionH
      , ViewStubProxy stubI
      , MyTextView captionJ
      , MyView dividerK
      , LottieAnimationView animationL
      , ViewStubProxy stubM
      , MyTextView captionN
      , MyView dividerO
      , MyView dividerP2
      , MyTextView captionQ
      , MyView dividerR
      , MyView dividerS2
      , MyView dividerT2
      , MyView dividerU
      , MyView dividerV
      , MyView dividerW
      , MyView dividerX
      , MyView dividerY2
      , MyView dividerZ
      ) {
    // The 0 is the count of observable fields watched. With none, only an explicit invalidation
    // schedules a rebind.
    super(bindingComponent, root_, 0);
    // Each argument is copied into the field of the same name. Adding a view means adding a field,
    // a parameter in the matching position and the argument in the subclass call.
    this.chartOverlay = chartOverlay;
    this.imageBack = imageBack;
    this.imageTrend = imageTrend;
    this.imageSetA = imageSetA;
    this.imageSetB = imageSetB;
    this.imageSetC = imageSetC;
      this.chartFrame = chartFrame;
      this.chartLayer = chartLayer;
    this.panelF = panelF;
    this.panelG = panelG;
    this.panelH = panelH;
    this.panelI = panelI;
    this.panelJ = panelJ;
    this.panelK = panelK;
    this.panelL = panelL;
      this.panelM = panelM;
      this.panelN = panelN;
      this.panelO = panelO;
      this.panelP = panelP;
      this.panelQ = panelQ;
      this.panelR = panelR;
      this.panelS = panelS;
      this.stubT = stubT;
    this.panelU = panelU;
    this.panelV = panelV;
      this.stubW = stubW;
      this.panelX = panelX;
      this.stubY = stubY;
      this.panelZ = panelZ;
      this.priceLabel = priceLabel;
      this.highLabel = highLabel;
      this.lowLabel = lowLabel;
      this.volumeLabel = volumeLabel;
      this.timeLabel = timeLabel;
      this.openLabel = openLabel;
      this.closeLabel = closeLabel;
      this.maxLabel = maxLabel;
      this.minLabel = minLabel;
      this.changeLabel = changeLabel;
      this.spreadLabel = spreadLabel;
      this.valueLabel = valueLabel;
      this.dividerM = dividerM;
      this.quoteLabel = quoteLabel;
      this.tagLabel = tagLabel;
      this.dividerP = dividerP;
      this.dividerQ = dividerQ;
      this.captionR = captionR;
      this.dividerS = dividerS;
      this.dividerT = dividerT;
      this.captionU = captionU;
      this.loadingAnimation = loadingAnimation;
      // loadingAnimation and loadingView are separate views of different types. Both must be
      // supplied even though only one name is an animation.
      this.loadingView = loadingView;
      this.stubX = stubX;
      this.dividerY = dividerY;
      this.captionZ = captionZ;
      this.dividerA = dividerA;
      this.dividerB = dividerB;
      this.captionC = captionC;
      this.percentView = percentView;
      this.stubE = stubE;
      this.stubF = stubF;
      this.imageG = imageG;
      this.captionH = captionH;
      this.stubI = stubI;
      this.captionJ = captionJ;
      this.dividerK = dividerK;
      this.animationL = animationL;
      this.stubM = stubM;
      this.captionN = captionN;
      this.dividerO = dividerO;
      this.dividerP2 = dividerP2;
      this.captionQ = captionQ;
      this.dividerR = dividerR;
      this.dividerS2 = dividerS2;
      this.dividerT2 = dividerT2;
      this.dividerU = dividerU;
      this.dividerV = dividerV;
      this.dividerW = dividerW;
      this.dividerX = dividerX;
      this.dividerY2 = dividerY2;
      this.dividerZ = dividerZ;
  }
}

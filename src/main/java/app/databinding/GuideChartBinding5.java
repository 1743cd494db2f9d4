/*
 * Declares the views of a guide chart layout that a data-binding subclass fills in: a chart view
 * group, a top constraint layout, a Lottie animation view, and sell-step and buy-step text views,
 * each held in a final field and set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GuideChartBinding5 extends ViewDataBinding {

	@NonNull
	public final com.gallazo.trade.view.GuideChartViewGroup chartView;
	@NonNull
	public final com.gallazo.baselib.view.custom.MyConstraintLayout layoutTop;
	@NonNull
	public final com.airbnb.lottie.LottieAnimationView animView;
	@NonNull
	public final com.gallazo.baselib.view.custom.MyTextView textStepSell;
	@NonNull
	public final com.gallazo.baselib.view.custom.MyTextView textStepBuy;

	/**
	 * Subclasses pass in views already found in the inflated root.
	 */
	public GuideChartBinding5( Object bindingComponent, View root
			, com.gallazo.trade.view.GuideChartViewGroup chartView
			, com.gallazo.baselib.view.custom.MyConstraintLayout layoutTop
			, com.airbnb.lottie.LottieAnimationView animView
			, com.gallazo.baselib.view.custom.MyTextView textStepSell
			, com.gallazo.baselib.view.custom.MyTextView textStepBuy
	) {
		// Passing 0 as the local field count means this binding observes no fields, so no change
		// listeners are registered.
		super( bindingComponent, root, 0 );
		this.chartView = chartView;
		this.layoutTop = layoutTop;
		this.animView = animView;
		this.textStepSell = textStepSell;
		this.textStepBuy = textStepBuy;
	}
}

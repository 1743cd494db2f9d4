/*
 * Holds fixed references to five views of one guide-step screen: a chart group, a constraint
 * layout, a Lottie animation view and two text views. A subclass locates the views and passes them
 * to the constructor, which only stores them in final fields for the life of the binding.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.trade.view.GuideChartViewGroup;

public abstract class FragmentGuideStepSixBinding extends ViewDataBinding {

    public final GuideChartViewGroup chartView;

    public final MyConstraintLayout constraintLayout;

    public final LottieAnimationView animView;

    public final MyTextView textStepSell;

    public final MyTextView textStepBuy;

    public FragmentGuideStepSixBinding(DataBindingComponent _bindingComponent, View _root, GuideChartViewGroup chartView,
        MyConstraintLayout constraintLayout, LottieAnimationView animView, MyTextView textStepSell,
        MyTextView textStepBuy) {
        // 0 observable fields are registered with the base class, so no data change can mark this
        // binding dirty. Only an explicit invalidateAll in a subclass does that.
        super(_bindingComponent, _root, 0);
        this.chartView = chartView;
        this.constraintLayout = constraintLayout;
        this.animView = animView;
        this.textStepSell = textStepSell;
        this.textStepBuy = textStepBuy;
    }
}

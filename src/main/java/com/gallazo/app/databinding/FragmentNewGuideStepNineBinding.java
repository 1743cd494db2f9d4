/*
 * Abstract binding that holds a chart group, two Lottie animation views and a text view of a guide
 * step. Each is a public final field set once from the constructor arguments in order.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.trade.view.GuideChartViewGroup;

public abstract class FragmentNewGuideStepNineBinding extends ViewDataBinding {
    public final GuideChartViewGroup chartGroup;

    public final LottieAnimationView lottieOne;

    public final LottieAnimationView lottieTwo;

    public final MyTextView text;

    public FragmentNewGuideStepNineBinding(DataBindingComponent bindingComponent, View view, GuideChartViewGroup guideChartViewGroup,
            LottieAnimationView lottieAnimationView, LottieAnimationView lottieAnimationView2, MyTextView myTextView) {
        // Zero observed fields, so no observable data is watched.
        super(bindingComponent, view, 0);
        this.chartGroup = guideChartViewGroup;
        this.lottieOne = lottieAnimationView;
        this.lottieTwo = lottieAnimationView2;
        this.text = myTextView;
    }
}

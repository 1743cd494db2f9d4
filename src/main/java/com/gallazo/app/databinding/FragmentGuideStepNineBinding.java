/*
 * Holds five views of one layout, two of them Lottie animation views, as final public fields
 * assigned once in the constructor.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.trade.view.GuideChartViewGroup;

public abstract class FragmentGuideStepNineBinding extends ViewDataBinding {
    public final GuideChartViewGroup guideChart;
    public final LottieAnimationView firstAnimation;
    public final MyConstraintLayout layout;
    public final LottieAnimationView secondAnimation;
    public final MyTextView messageText;

/**
 * Position decides the field. firstAnimation and secondAnimation share a type, so passing them
 * swapped compiles but fills the wrong fields.
 */
public FragmentGuideStepNineBinding(DataBindingComponent _bindingComponent, View _root, GuideChartViewGroup guideChart, MyConstraintLayout layout, LottieAnimationView firstAnimation, LottieAnimationView secondAnimation, MyTextView messageText
) {
        // The 0 means no observed local fields, so no field listeners exist.
        super(_bindingComponent, _root, 0
        );
                this.guideChart = guideChart;
        this.layout = layout;
        this.firstAnimation = firstAnimation;
        this.secondAnimation = secondAnimation;
        this.messageText = messageText;
}


}

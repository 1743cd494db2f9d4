/*
 * Holds five views of one layout as final public fields, assigned once from the subclass's
 * constructor arguments.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.trade.view.GuideChartViewGroup;

public abstract class FragmentGuideStepFiveBinding extends ViewDataBinding {
    public final GuideChartViewGroup guideChart;
    public final LottieAnimationView animationView;
    public final MyConstraintLayout layout;
    public final MyTextView titleText;
    public final MyTextView subtitleText;

/**
 * Arguments are matched by position. titleText and subtitleText share the MyTextView type, so
 * swapping them still compiles.
 */
public FragmentGuideStepFiveBinding(DataBindingComponent _bindingComponent, View _root, GuideChartViewGroup guideChart, MyConstraintLayout layout, LottieAnimationView animationView, MyTextView titleText, MyTextView subtitleText
) {
        // The 0 means there are no observed local fields, so no field listeners are set up.
        super(_bindingComponent, _root, 0
        );
                this.guideChart = guideChart;
        this.layout = layout;
        this.animationView = animationView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
}


}

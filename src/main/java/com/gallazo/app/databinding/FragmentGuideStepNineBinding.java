package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.trade.view.GuideChartViewGroup;

/**
 * Views of the ninth guide step, each assigned once in the constructor. The two animation views
 * differ only in name.
 */
public abstract class FragmentGuideStepNineBinding extends ViewDataBinding {
    public final GuideChartViewGroup chartView;
    public final LottieAnimationView firstAnimationView;
    public final MyConstraintLayout layout;
    public final LottieAnimationView secondAnimationView;
    public final MyTextView titleText;

public FragmentGuideStepNineBinding(DataBindingComponent _bindingComponent, View _root, GuideChartViewGroup chartView, MyConstraintLayout layout, LottieAnimationView firstAnimationView, LottieAnimationView secondAnimationView, MyTextView titleText
) {
        // Watches 0 observable fields, so no change listeners are registered.
        super(_bindingComponent, _root, 0
        );
                this.chartView = chartView;
        this.layout = layout;
        this.firstAnimationView = firstAnimationView;
        this.secondAnimationView = secondAnimationView;
        this.titleText = titleText;
}


}

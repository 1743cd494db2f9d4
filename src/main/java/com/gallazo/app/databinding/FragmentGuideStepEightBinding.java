/*
 * Holds fourteen views of one layout as final public fields, set once in the constructor from
 * arguments the subclass supplies. Nothing here finds views. The subclass does the lookup and must
 * pass the views in the constructor's parameter order.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.ImaNumberTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;
import com.gallazo.trade.view.GuideChartViewGroup;

public abstract class FragmentGuideStepEightBinding extends ViewDataBinding {
    public final GuideChartViewGroup chartGroup;
    public final MyConstraintLayout bottomLayout;
    public final LottieAnimationView animationView;
    public final MyTextView labelOne;
    public final MyTextView labelTwo;
    public final MyView dividerView;
    public final MyTextView labelThree;
    public final MyTextView valueOne;
    public final MyLinearLayout infoLayout;
    public final MyTextView valueTwo;
    public final MyConstraintLayout topLayout;
    public final MyView separatorView;
    public final ImaNumberTextView numberOne;
    public final ImaNumberTextView numberTwo;

/**
 * Five parameters are MyTextView and two are ImaNumberTextView. Passing them in the wrong order
 * compiles but fills the wrong fields.
 */
public FragmentGuideStepEightBinding(DataBindingComponent _bindingComponent, View _root, GuideChartViewGroup chartGroup, MyConstraintLayout topLayout, MyConstraintLayout bottomLayout, MyLinearLayout infoLayout, LottieAnimationView animationView, MyTextView valueOne, MyTextView valueTwo, ImaNumberTextView numberOne, ImaNumberTextView numberTwo, MyTextView labelOne, MyTextView labelTwo, MyTextView labelThree, MyView dividerView, MyView separatorView
) {
        // The 0 is the count of observed local fields, so no field listeners are created for this
        // binding.
        super(_bindingComponent, _root, 0
        );
                // Fields are assigned by name, so their declaration order differing from the
                // parameter order has no effect.
                this.chartGroup = chartGroup;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.infoLayout = infoLayout;
        this.animationView = animationView;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.numberOne = numberOne;
        this.numberTwo = numberTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.dividerView = dividerView;
        this.separatorView = separatorView;
}


}

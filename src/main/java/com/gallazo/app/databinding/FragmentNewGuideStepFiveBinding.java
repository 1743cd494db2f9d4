/*
 * Abstract binding that holds five views of a guide step: a chart group, a constraint layout, a
 * Lottie animation view and two text views. Each is a public final field set once from the
 * constructor arguments in order.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.trade.view.GuideChartViewGroup;

public abstract class FragmentNewGuideStepFiveBinding extends ViewDataBinding {
    public final GuideChartViewGroup chartGroup;

    public final MyConstraintLayout constraintLayout;

    public final LottieAnimationView lottieView;

    public final MyTextView textOne;

    public final MyTextView textTwo;

    public FragmentNewGuideStepFiveBinding(DataBindingComponent bindingComponent, View view, GuideChartViewGroup guideChartViewGroup,
            MyConstraintLayout myConstraintLayout, LottieAnimationView lottieAnimationView, MyTextView myTextView,
            MyTextView myTextView2) {
        // Zero observed fields, so no observable data is watched.
        super(bindingComponent, view, 0);
        this.chartGroup = guideChartViewGroup;
        this.constraintLayout = myConstraintLayout;
        this.lottieView = lottieAnimationView;
        this.textOne = myTextView;
        this.textTwo = myTextView2;
    }
}

/*
 * Abstract binding that holds eighteen views of a guide step: a chart group, two constraint
 * layouts, a linear layout, a Lottie animation view, two number text views, ten text views and a
 * divider. Each is a public final field set once from the constructor's positional arguments.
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

public abstract class FragmentNewGuideStepEightBinding extends ViewDataBinding {
    public final GuideChartViewGroup chartGroup;

    public final MyConstraintLayout constraintOne;

    public final MyConstraintLayout constraintTwo;

    public final MyLinearLayout linearLayout;

    public final LottieAnimationView lottieView;

    public final ImaNumberTextView numberTextOne;

    public final ImaNumberTextView numberTextTwo;

    public final MyTextView textEight;

    public final MyTextView textFive;

    public final MyTextView textFour;

    public final MyTextView textNine;

    public final MyTextView textOne;

    public final MyTextView textSeven;

    public final MyTextView textSix;

    public final MyTextView textTen;

    public final MyTextView textThree;

    public final MyTextView textTwo;

    public final MyView divider;

    /**
     * The ten MyTextView arguments are assigned in order to textOne through textTen, not in the
     * alphabetical order the fields are declared in. Callers must follow the parameter order.
     */
    public FragmentNewGuideStepEightBinding(DataBindingComponent bindingComponent, View view,
            GuideChartViewGroup guideChartViewGroup, MyConstraintLayout myConstraintLayout,
            MyConstraintLayout myConstraintLayout2, MyLinearLayout myLinearLayout,
            LottieAnimationView lottieAnimationView, ImaNumberTextView imaNumberTextView,
            ImaNumberTextView imaNumberTextView2, MyTextView myTextView, MyTextView myTextView2,
            MyTextView myTextView3, MyTextView myTextView4, MyTextView myTextView5,
            MyTextView myTextView6, MyTextView myTextView7, MyTextView myTextView8, MyTextView myTextView9,
            MyTextView myTextView10, MyView divider) {
        // Zero observed fields, so no observable data is watched.
        super(bindingComponent, view, 0);
        this.chartGroup = guideChartViewGroup;
        this.constraintOne = myConstraintLayout;
        this.constraintTwo = myConstraintLayout2;
        this.linearLayout = myLinearLayout;
        this.lottieView = lottieAnimationView;
        this.numberTextOne = imaNumberTextView;
        this.numberTextTwo = imaNumberTextView2;
        this.textOne = myTextView;
        this.textTwo = myTextView2;
        this.textThree = myTextView3;
        this.textFour = myTextView4;
        this.textFive = myTextView5;
        this.textSix = myTextView6;
        this.textSeven = myTextView7;
        this.textEight = myTextView8;
        this.textNine = myTextView9;
        this.textTen = myTextView10;
        // The parameter has the same name as the field, so the this. prefix is needed to assign
        // the field.
        this.divider = divider;
    }
}

/*
 * Holds fixed references to the views of one guide-step screen: a chart group, two constraint
 * layouts, a linear layout, a Lottie animation view, a title, four more text views, three number
 * text views and three divider views. A subclass finds these views in an inflated tree and passes
 * them to the constructor. The constructor stores each one in a final field, so the references
 * never change for the life of the binding. The base ViewDataBinding is set to watch no observable
 * fields, so data changes never trigger a rebind.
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

public abstract class FragmentGuideStepSevenBinding extends ViewDataBinding {

    public final GuideChartViewGroup guideChartView;

    public final MyConstraintLayout firstConstraintLayout;

    public final MyConstraintLayout secondConstraintLayout;

    public final MyLinearLayout linearLayout;

    public final LottieAnimationView lottieView;

    public final MyTextView titleText;

    public final ImaNumberTextView numberText1;

    public final ImaNumberTextView numberText2;

    public final ImaNumberTextView numberText3;

    public final MyTextView textView1;

    public final MyTextView textView2;

    public final MyTextView textView3;

    public final MyTextView textView4;

    public final MyView firstDivider;

    public final MyView secondDivider;

    public final MyView thirdDivider;

    /**
     * Arguments are matched to fields by position, not by name. Several of them share a type:
     * three ImaNumberTextView, five MyTextView including the title, three MyView and two
     * MyConstraintLayout. Passing two of the same type in swapped order still compiles, but each
     * field then holds the other view.
     */
    public FragmentGuideStepSevenBinding(DataBindingComponent _bindingComponent, View _root, GuideChartViewGroup guideChartView,
        MyConstraintLayout firstConstraintLayout, MyConstraintLayout secondConstraintLayout,
        MyLinearLayout linearLayout, LottieAnimationView lottieView, MyTextView titleText,
        ImaNumberTextView numberText1, ImaNumberTextView numberText2, ImaNumberTextView numberText3,
        MyTextView textView1, MyTextView textView2, MyTextView textView3, MyTextView textView4,
        MyView firstDivider, MyView secondDivider, MyView thirdDivider) {
        // The trailing 0 is the number of observable fields the base class tracks. With none,
        // onFieldChange in a subclass is never given a field to react to.
        super(_bindingComponent, _root, 0);
        this.guideChartView = guideChartView;
        this.firstConstraintLayout = firstConstraintLayout;
        this.secondConstraintLayout = secondConstraintLayout;
        this.linearLayout = linearLayout;
        this.lottieView = lottieView;
        this.titleText = titleText;
        this.numberText1 = numberText1;
        this.numberText2 = numberText2;
        this.numberText3 = numberText3;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
    }
}

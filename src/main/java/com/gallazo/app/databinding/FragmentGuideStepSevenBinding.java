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

/**
 * Holds the views of the step-seven guide layout as public final fields. Each is set once by the
 * constructor and never reassigned.
 */
public abstract class FragmentGuideStepSevenBinding extends ViewDataBinding {

    public final GuideChartViewGroup chartView;

    public final MyConstraintLayout firstConstraintLayout;

    public final MyConstraintLayout secondConstraintLayout;

    public final MyLinearLayout linearLayout;

    public final LottieAnimationView animationView;

    public final MyTextView titleText;

    public final ImaNumberTextView amountText;

    public final ImaNumberTextView secondAmountText;

    public final ImaNumberTextView thirdAmountText;

    public final MyTextView firstLabel;

    public final MyTextView secondLabel;

    public final MyTextView thirdLabel;

    public final MyTextView fourthLabel;

    public final MyView firstDivider;

    public final MyView secondDivider;

    public final MyView thirdDivider;

    public FragmentGuideStepSevenBinding(DataBindingComponent _bindingComponent, View _root, GuideChartViewGroup chartView,
        MyConstraintLayout firstConstraintLayout, MyConstraintLayout secondConstraintLayout,
        MyLinearLayout linearLayout, LottieAnimationView animationView, MyTextView titleText,
        ImaNumberTextView amountText, ImaNumberTextView secondAmountText, ImaNumberTextView thirdAmountText,
        MyTextView firstLabel, MyTextView secondLabel, MyTextView thirdLabel, MyTextView fourthLabel,
        MyView firstDivider, MyView secondDivider, MyView thirdDivider) {
        // The 0 tells ViewDataBinding there are no observable local fields, so no field listeners
        // are registered and onFieldChange never has anything to report.
        super(_bindingComponent, _root, 0);
        // Each argument goes into the field of the same name as given. No null check is made here.
        this.chartView = chartView;
        this.firstConstraintLayout = firstConstraintLayout;
        this.secondConstraintLayout = secondConstraintLayout;
        this.linearLayout = linearLayout;
        this.animationView = animationView;
        this.titleText = titleText;
        this.amountText = amountText;
        this.secondAmountText = secondAmountText;
        this.thirdAmountText = thirdAmountText;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
    }
}

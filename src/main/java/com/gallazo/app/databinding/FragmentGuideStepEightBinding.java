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
 * Holds the views of the eighth guide step. Every field is final and is assigned once in the
 * constructor.
 */
public abstract class FragmentGuideStepEightBinding extends ViewDataBinding {
    public final GuideChartViewGroup chartView;
    public final MyConstraintLayout bottomLayout;
    public final LottieAnimationView animationView;
    public final MyTextView captionText;
    public final MyTextView detailText;
    public final MyView dividerView;
    public final MyTextView footerText;
    public final MyTextView titleText;
    public final MyLinearLayout linearLayout;
    public final MyTextView subtitleText;
    public final MyConstraintLayout topLayout;
    public final MyView separatorView;
    public final ImaNumberTextView firstNumberText;
    public final ImaNumberTextView secondNumberText;

/**
 * The parameter order differs from the field declaration order above. Callers and subclasses must
 * pass views in parameter order. Swapping two views of the same type still compiles.
 */
public FragmentGuideStepEightBinding(DataBindingComponent _bindingComponent, View _root, GuideChartViewGroup chartView, MyConstraintLayout topLayout, MyConstraintLayout bottomLayout, MyLinearLayout linearLayout, LottieAnimationView animationView, MyTextView titleText, MyTextView subtitleText, ImaNumberTextView firstNumberText, ImaNumberTextView secondNumberText, MyTextView captionText, MyTextView detailText, MyTextView footerText, MyView dividerView, MyView separatorView
) {
        // 0 is the number of observable fields this binding watches, so it registers no change
        // listeners.
        super(_bindingComponent, _root, 0
        );
                this.chartView = chartView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.linearLayout = linearLayout;
        this.animationView = animationView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstNumberText = firstNumberText;
        this.secondNumberText = secondNumberText;
        this.captionText = captionText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.dividerView = dividerView;
        this.separatorView = separatorView;
}


}

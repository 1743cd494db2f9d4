/*
 * Holds the handles for a guide screen: a GuideCircleView plus image views, linear layouts, text
 * views, dividers and Lottie animation views, each set once by the constructor. The screen has no
 * included binding and no stubs. It passes zero local fields to ViewDataBinding, so it tracks no
 * observables. Callers read the public fields directly.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.GuideCircleView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyView;

public abstract class ActivityImaGuideBinding extends ViewDataBinding {

    public final GuideCircleView circleView;

    public final MyImageView firstImage;

    public final MyLinearLayout firstLayout;

    public final ImaTextView fifthText;

    public final ImaTextView fourthText;

    public final LottieAnimationView firstAnimation;

    public final MyView firstDivider;

    public final LottieAnimationView secondAnimation;

    public final MyLinearLayout fourthLayout;

    public final MyLinearLayout thirdLayout;

    public final MyView thirdDivider;

    public final LottieAnimationView fifthAnimation;

    public final MyImageView secondImage;

    public final ImaTextView firstText;

    public final ImaTextView secondText;

    public final ImaTextView thirdText;

    public final LottieAnimationView thirdAnimation;

    public final MyLinearLayout secondLayout;

    public final MyView secondDivider;

    public final LottieAnimationView fourthAnimation;

    /**
     * Arguments are matched by position, and their numbering differs from the field names.
     * myLinearLayout becomes firstLayout, myLinearLayout2 becomes thirdLayout, myLinearLayout3
     * becomes fourthLayout and myLinearLayout4 becomes secondLayout, while myView3 becomes
     * thirdDivider. Any caller must follow this parameter order, not the field order.
     */
    public ActivityImaGuideBinding(DataBindingComponent component, View view, GuideCircleView circleView, MyImageView myImageView, MyImageView myImageView2, MyLinearLayout myLinearLayout, MyLinearLayout myLinearLayout2, MyLinearLayout myLinearLayout3, MyLinearLayout myLinearLayout4, LottieAnimationView lottieAnimationView, ImaTextView imaTextView, ImaTextView imaTextView2, ImaTextView imaTextView3, ImaTextView imaTextView4, ImaTextView imaTextView5, MyView myView, LottieAnimationView lottieAnimationView2, LottieAnimationView lottieAnimationView3, LottieAnimationView lottieAnimationView4, LottieAnimationView lottieAnimationView5, MyView myView2, MyView myView3) {
        // Zero local fields, so no slot is reserved for tracked observables.
        super(component, view, 0);
        this.circleView = circleView;
        this.firstImage = myImageView;
        this.firstLayout = myLinearLayout;
        this.fifthText = imaTextView5;
        this.fourthText = imaTextView4;
        this.firstAnimation = lottieAnimationView;
        this.firstDivider = myView;
        this.secondAnimation = lottieAnimationView2;
        this.fourthLayout = myLinearLayout3;
        this.thirdLayout = myLinearLayout2;
        this.thirdDivider = myView3;
        this.fifthAnimation = lottieAnimationView5;
        this.secondImage = myImageView2;
        this.firstText = imaTextView;
        this.secondText = imaTextView2;
        this.thirdText = imaTextView3;
        this.thirdAnimation = lottieAnimationView3;
        this.secondLayout = myLinearLayout4;
        this.secondDivider = myView2;
        this.fourthAnimation = lottieAnimationView4;
    }
}

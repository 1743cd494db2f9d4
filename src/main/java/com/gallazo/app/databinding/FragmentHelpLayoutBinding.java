/*
 * Holds fixed references to eleven views of a help screen: a circle view, two image views, a
 * divider, a linear layout, two Lottie animation views, two amount text views and two text views.
 * A subclass locates them in an inflated tree and passes them once to the constructor, which
 * stores each one in a final field. The base class is set to observe no fields.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.GuideCircleView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;
import com.gallazo.trade.view.ImaAmountText;

public abstract class FragmentHelpLayoutBinding extends ViewDataBinding {

    public final GuideCircleView circleView;

    public final MyImageView firstImage;

    public final MyImageView secondImage;

    public final MyView divider;

    public final MyLinearLayout linearLayout;

    public final LottieAnimationView firstAnimation;

    public final LottieAnimationView secondAnimation;

    public final ImaAmountText firstAmountText;

    public final ImaAmountText secondAmountText;

    public final MyTextView firstText;

    public final MyTextView secondText;

    /**
     * Views are matched to fields by position. Five pairs share a type (images, animations, amount
     * texts, texts, and the MyView and layout aside), so swapping the two members of a pair
     * compiles without error but crosses the fields.
     */
    public FragmentHelpLayoutBinding(DataBindingComponent _bindingComponent, View _root, GuideCircleView circleView,
        MyImageView firstImage, MyImageView secondImage, MyView divider, MyLinearLayout linearLayout,
        LottieAnimationView firstAnimation, LottieAnimationView secondAnimation, ImaAmountText firstAmountText,
        ImaAmountText secondAmountText, MyTextView firstText, MyTextView secondText) {
        // 0 observed fields, so data changes never mark this binding dirty.
        super(_bindingComponent, _root, 0);
        this.circleView = circleView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.divider = divider;
        this.linearLayout = linearLayout;
        this.firstAnimation = firstAnimation;
        this.secondAnimation = secondAnimation;
        this.firstAmountText = firstAmountText;
        this.secondAmountText = secondAmountText;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}

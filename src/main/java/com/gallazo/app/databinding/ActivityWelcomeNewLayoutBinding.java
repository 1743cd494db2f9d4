/*
 * Holds the welcome screen's views as final fields: a MyImageView, a LottieAnimationView and two
 * MyTextViews. They are set once by the constructor, and there are no included layouts.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyTextView;

public abstract class ActivityWelcomeNewLayoutBinding extends ViewDataBinding {

    // views
    public final MyImageView iconImage;
    public final LottieAnimationView animationView;
    public final MyTextView firstText;
    public final MyTextView secondText;

    public ActivityWelcomeNewLayoutBinding(DataBindingComponent bindingComponent,
        View root, MyImageView iconImage, LottieAnimationView animationView,
        MyTextView firstText, MyTextView secondText) {
        // Zero local observable fields, so ViewDataBinding tracks no observable for this layout.
        super(bindingComponent, root, 0);
        this.iconImage = iconImage;
        this.animationView = animationView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

}

package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Views of the first guide step, each assigned once in the constructor. The paired animation and
 * divider views share types.
 */
public abstract class FragmentGuideStepOneBinding extends ViewDataBinding {
    public final MyConstraintLayout layout;
    public final MyLinearLayout linearLayout;
    public final LottieAnimationView firstAnimationView;
    public final LottieAnimationView secondAnimationView;
    public final MyView firstDividerView;
    public final MyView secondDividerView;

public FragmentGuideStepOneBinding(DataBindingComponent _bindingComponent, View _root, MyConstraintLayout layout, MyLinearLayout linearLayout, LottieAnimationView firstAnimationView, LottieAnimationView secondAnimationView, MyView firstDividerView, MyView secondDividerView
) {
        // Watches 0 observable fields, so no change listeners are registered.
        super(_bindingComponent, _root, 0
        );
                this.layout = layout;
        this.linearLayout = linearLayout;
        this.firstAnimationView = firstAnimationView;
        this.secondAnimationView = secondAnimationView;
        this.firstDividerView = firstDividerView;
        this.secondDividerView = secondDividerView;
}


}

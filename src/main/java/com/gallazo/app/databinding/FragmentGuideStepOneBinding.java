/*
 * Holds six views of one layout as final public fields, assigned once in the constructor, with no
 * observed fields.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyView;

public abstract class FragmentGuideStepOneBinding extends ViewDataBinding {
    public final MyConstraintLayout contentLayout;
    public final MyLinearLayout linearLayout;
    public final LottieAnimationView firstAnimation;
    public final LottieAnimationView secondAnimation;
    public final MyView firstDividerView;
    public final MyView secondDividerView;

/**
 * Arguments are positional. The two LottieAnimationView parameters, and likewise the two MyView
 * parameters, can be swapped without a compile error, filling the wrong fields.
 */
public FragmentGuideStepOneBinding(DataBindingComponent _bindingComponent, View _root, MyConstraintLayout contentLayout, MyLinearLayout linearLayout, LottieAnimationView firstAnimation, LottieAnimationView secondAnimation, MyView firstDividerView, MyView secondDividerView
) {
        // The 0 sets the observed local field count, so no listeners are registered.
        super(_bindingComponent, _root, 0
        );
                this.contentLayout = contentLayout;
        this.linearLayout = linearLayout;
        this.firstAnimation = firstAnimation;
        this.secondAnimation = secondAnimation;
        this.firstDividerView = firstDividerView;
        this.secondDividerView = secondDividerView;
}


}

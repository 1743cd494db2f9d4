/*
 * Abstract binding that holds six views of a guide step: a constraint layout, a linear layout, two
 * Lottie animation views and two dividers. Each is a public final field set once from the
 * constructor arguments.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyView;

public abstract class FragmentNewGuideStepOneBinding extends ViewDataBinding {
    public final MyConstraintLayout constraintLayout;

    public final MyLinearLayout linearLayout;

    public final LottieAnimationView lottieOne;

    public final LottieAnimationView lottieTwo;

    public final MyView dividerOne;

    public final MyView dividerTwo;

    /**
     * The arguments are positional. The two Lottie views share a type, and so do the two dividers,
     * so a swapped pair still compiles and binds each view to the other field.
     */
    public FragmentNewGuideStepOneBinding(DataBindingComponent bindingComponent, View view, MyConstraintLayout myConstraintLayout,
            MyLinearLayout myLinearLayout, LottieAnimationView lottieAnimationView,
            LottieAnimationView lottieAnimationView2, MyView myView, MyView myView2) {
        // Zero observed fields, so no observable data is watched.
        super(bindingComponent, view, 0);
        this.constraintLayout = myConstraintLayout;
        this.linearLayout = myLinearLayout;
        this.lottieOne = lottieAnimationView;
        this.lottieTwo = lottieAnimationView2;
        this.dividerOne = myView;
        this.dividerTwo = myView2;
    }
}

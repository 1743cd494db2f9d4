/*
 * Holds direct references to the views of a status layout: a root constraint layout, a content
 * linear layout, two Lottie animation views and two divider views. A concrete subclass supplies
 * these views to the constructor, which hands the root to ViewDataBinding and stores each view in
 * a final field, so callers reach them without searching the view tree.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyView;

public abstract class LottieStatusBinding extends ViewDataBinding {

    @NonNull
    public final MyConstraintLayout rootLayout;

    @NonNull
    public final MyLinearLayout contentLayout;

    @NonNull
    public final LottieAnimationView firstAnimation;

    @NonNull
    public final LottieAnimationView secondAnimation;

    @NonNull
    public final MyView firstDivider;

    @NonNull
    public final MyView secondDivider;

    public LottieStatusBinding(
            Object bindingComponent,
            View root,
            MyConstraintLayout rootLayout,
            MyLinearLayout contentLayout,
            LottieAnimationView firstAnimation,
            LottieAnimationView secondAnimation,
            MyView firstDivider,
            MyView secondDivider
    ) {
        // Zero tells ViewDataBinding to reserve no observable field slots, so this binding watches
        // no observable values.
        super(bindingComponent, root, 0);
        // Each argument is stored unchanged; @NonNull is only an annotation, so a null view would
        // be kept here and fail only when used.
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.firstAnimation = firstAnimation;
        this.secondAnimation = secondAnimation;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }
}

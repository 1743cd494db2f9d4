/*
 * Exposes five views of a slow-network notice layout, including a Lottie animation view, as typed
 * final fields filled in by a subclass through the constructor.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public abstract class NetWorkTooSlowLayoutBinding extends ViewDataBinding {

    public final MyImageView iconImage;
    /**
     * In the subclass that maps bindings, this is the root view itself, taken from slot 0.
     */
    public final MyLinearLayout contentLayout;
    public final LottieAnimationView animationView;
    public final MyTextView titleText;
    public final MyTextView messageText;

    public NetWorkTooSlowLayoutBinding(
        DataBindingComponent bindingComponent,
        View root,
        MyImageView iconImage,
        MyLinearLayout contentLayout,
        LottieAnimationView animationView,
        MyTextView titleText,
        MyTextView messageText
        ) {
        // Passes 0 as the observed local field count, so ViewDataBinding tracks no fields for this
        // binding.
        super(bindingComponent, root, 0);

        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.animationView = animationView;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}

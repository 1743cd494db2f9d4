/*
 * Holds four final view references (an image view, a linear layout and two text views), which a
 * subclass sets once through the constructor in this parameter order.
 */
package com.gallazo.app.databinding;

public abstract class LayoutErrorBinding extends androidx.databinding.ViewDataBinding {
    public final com.gallazo.baselib.view.custom.MyImageView ivError;
    public final com.gallazo.baselib.view.custom.MyLinearLayout layoutError;
    public final com.gallazo.baselib.view.ImaTextView tvError;
    public final com.gallazo.baselib.view.ImaTextView tvRetryNow;

    public LayoutErrorBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root
        , com.gallazo.baselib.view.custom.MyImageView ivError
        , com.gallazo.baselib.view.custom.MyLinearLayout layoutError
        , com.gallazo.baselib.view.ImaTextView tvError
        , com.gallazo.baselib.view.ImaTextView tvRetryNow
    ) {
        // Registers zero local observable fields, so the superclass watches nothing for this
        // binding.
        super(_bindingComponent, _root, 0);
        this.ivError = ivError;
        this.layoutError = layoutError;
        this.tvError = tvError;
        this.tvRetryNow = tvRetryNow;
    }

}

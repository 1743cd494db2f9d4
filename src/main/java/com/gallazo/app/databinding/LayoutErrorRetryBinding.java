/*
 * Holds two final view references, a linear layout and a text view, which a subclass passes in
 * once. The superclass is given zero local observable fields.
 */
package com.gallazo.app.databinding;

public abstract class LayoutErrorRetryBinding extends androidx.databinding.ViewDataBinding {
    public final com.gallazo.baselib.view.custom.MyLinearLayout containerLayout;
    public final com.gallazo.baselib.view.ImaTextView retryText;

    public LayoutErrorRetryBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root
        , com.gallazo.baselib.view.custom.MyLinearLayout containerLayout
        , com.gallazo.baselib.view.ImaTextView retryText
    ) {
        super(_bindingComponent, _root, 0);
        this.containerLayout = containerLayout;
        this.retryText = retryText;
    }

}

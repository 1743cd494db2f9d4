package com.gallazo.app.databinding;

/**
 * Holds the four views of the error layout. The constructor takes them ready-made instead of
 * looking them up by id.
 */
public abstract class LayoutErrorBinding extends androidx.databinding.ViewDataBinding {
    public final com.gallazo.baselib.view.custom.MyImageView imageView;
    public final com.gallazo.baselib.view.custom.MyLinearLayout containerLayout;
    public final com.gallazo.baselib.view.ImaTextView titleText;
    public final com.gallazo.baselib.view.ImaTextView messageText;

    public LayoutErrorBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root
        , com.gallazo.baselib.view.custom.MyImageView imageView
        , com.gallazo.baselib.view.custom.MyLinearLayout containerLayout
        , com.gallazo.baselib.view.ImaTextView titleText
        , com.gallazo.baselib.view.ImaTextView messageText
    ) {
        // No observed fields, so nothing here triggers a rebind.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.messageText = messageText;
    }

}

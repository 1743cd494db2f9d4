/*
 * Base binding exposing three views, an image, the top container and a text, as final fields set
 * once in the constructor.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyTextView;

public abstract class ViewBroadcastNewUserGuideLayoutBinding extends ViewDataBinding {
    public final MyImageView ivBroadcast;
    public final MyConstraintLayout rootGuideContainer;
    public final MyTextView tvUserBroadcastContent;

    /**
     * ViewDataBinding receives 0 as the local field count, so no observable field is tracked;
     * rootGuideContainer is a separate field from the View root handed to the superclass.
     */
    public ViewBroadcastNewUserGuideLayoutBinding(DataBindingComponent bindingComponent, View root, MyImageView ivBroadcast, MyConstraintLayout rootGuideContainer, MyTextView tvUserBroadcastContent) {
        super(bindingComponent, root, 0);
        this.ivBroadcast = ivBroadcast;
        this.rootGuideContainer = rootGuideContainer;
        this.tvUserBroadcastContent = tvUserBroadcastContent;
    }

}

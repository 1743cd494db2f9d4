/*
 * Declares the fields of the full-size image screen: the image, a container layout, and the
 * binding of an included black header.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;

public abstract class ActivityFullImgLayoutBinding extends ViewDataBinding {
    public final MyImageView image;
    public final MyLinearLayout linearLayout;
    public final BackBlackHeadLayoutBinding headLayout;

    public ActivityFullImgLayoutBinding(DataBindingComponent _bindingComponent, View _root
        , MyImageView image
        , MyLinearLayout linearLayout
        , BackBlackHeadLayoutBinding headLayout
    ) {
        // Passes 1 as the number of observable local fields the base class allocates for.
        super(_bindingComponent, _root, 1);
        this.image = image;
        this.linearLayout = linearLayout;
        this.headLayout = headLayout;
    }
}

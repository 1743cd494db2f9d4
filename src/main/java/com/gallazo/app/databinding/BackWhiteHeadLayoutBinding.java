package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

/**
 * subtitleView is declared before titleText, but the constructor takes titleText first. Subclasses
 * must pass arguments in constructor order, not field order.
 */
public abstract class BackWhiteHeadLayoutBinding extends ViewDataBinding {
    public final MyRelativeLayout backButton;
    public final MyRelativeLayout headLayout;
    public final ImaTextView subtitleView;
    public final ImaTextView titleText;
    public BackWhiteHeadLayoutBinding(DataBindingComponent _bindingComponent, View _root
        , MyRelativeLayout backButton, MyRelativeLayout headLayout, ImaTextView titleText
        , ImaTextView subtitleView) {
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.headLayout = headLayout;
        this.titleText = titleText;
        this.subtitleView = subtitleView;
    }
}

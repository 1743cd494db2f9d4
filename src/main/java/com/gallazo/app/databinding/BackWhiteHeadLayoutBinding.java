package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

/**
 * subtitleView is declared before titleView, but the constructor takes titleView first. Subclasses
 * must pass arguments in constructor order, not field order.
 */
public abstract class BackWhiteHeadLayoutBinding extends ViewDataBinding {
    public final MyRelativeLayout leftLayout;
    public final MyRelativeLayout rightLayout;
    public final ImaTextView subtitleView;
    public final ImaTextView titleView;
    public BackWhiteHeadLayoutBinding(DataBindingComponent _bindingComponent, View _root
        , MyRelativeLayout leftLayout, MyRelativeLayout rightLayout, ImaTextView titleView
        , ImaTextView subtitleView) {
        super(_bindingComponent, _root, 0);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}

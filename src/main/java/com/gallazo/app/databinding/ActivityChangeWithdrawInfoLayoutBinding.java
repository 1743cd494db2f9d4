/*
 * Declares the typed view references for the change-withdraw-info screen, including the nested
 * header binding. It stores them once through its constructor, for a concrete subclass to supply
 * after locating the views.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public abstract class ActivityChangeWithdrawInfoLayoutBinding extends ViewDataBinding {
    public final BackWhiteHeadLayoutBinding headLayout;
    public final MyImageView imageView;
    public final MyRelativeLayout topLayout;
    public final MyRelativeLayout bottomLayout;
    public final ImaTextView titleText;
    public final ImaTextView subtitleText;

    public ActivityChangeWithdrawInfoLayoutBinding(DataBindingComponent _bindingComponent, View _root,
        BackWhiteHeadLayoutBinding headLayout, MyImageView imageView,
        MyRelativeLayout topLayout, MyRelativeLayout bottomLayout, ImaTextView titleText,
        ImaTextView subtitleText) {
        // The 1 is the local-field count, reserving one observer slot for observable fields in
        // ViewDataBinding.
        super(_bindingComponent, _root, 1);
        this.headLayout = headLayout;
        this.imageView = imageView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}

/*
 * Holds two image views handed in by a subclass in final fields; the 0 passed to ViewDataBinding
 * reserves no observable field slots, so nothing here is watched for changes.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyImageView;

public abstract class FragmentOptionsSettingLayoutBinding extends ViewDataBinding {
    public final MyImageView leftImage;
    public final MyImageView rightImage;

    public FragmentOptionsSettingLayoutBinding(DataBindingComponent _bindingComponent, View _root,
        MyImageView leftImage, MyImageView rightImage) {
        super(_bindingComponent, _root, 0);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }
}

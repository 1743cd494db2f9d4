/*
 * Abstract binding that exposes four header views as public final fields, each assigned once from
 * the constructor arguments, so subclasses decide which view fills which field.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public abstract class BackBlackHeadLayoutBinding extends ViewDataBinding {
    public final MyImageView backImageView;
    public final MyRelativeLayout backButton;
    public final MyRelativeLayout headLayout;
    public final ImaTextView titleText;
    public BackBlackHeadLayoutBinding(DataBindingComponent _bindingComponent, View _root
        , MyImageView backImageView, MyRelativeLayout backButton, MyRelativeLayout headLayout
        , ImaTextView titleText) {
        // Passes 0 local fields, so the base class has no observables to register for this
        // binding.
        super(_bindingComponent, _root, 0);
        this.backImageView = backImageView;
        this.backButton = backButton;
        this.headLayout = headLayout;
        this.titleText = titleText;
    }
}

/*
 * Abstract header binding with a back button, header layout, title and a plain View on the right.
 * Each is stored once in a public final field from the constructor argument of the same name, and
 * it passes 0 local observed fields to ViewDataBinding.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public abstract class BackWhiteHeadWebLayoutBinding extends ViewDataBinding {
    public final MyRelativeLayout backButton;
    public final MyRelativeLayout headLayout;
    public final ImaTextView titleText;
    public final View rightView;
    public BackWhiteHeadWebLayoutBinding(DataBindingComponent _bindingComponent, View _root
        , MyRelativeLayout backButton, MyRelativeLayout headLayout, ImaTextView titleText, View rightView) {
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.headLayout = headLayout;
        this.titleText = titleText;
        this.rightView = rightView;
    }
}

/*
 * Abstract header binding that exposes the back button, header layout and title as public final
 * fields, each set once from the constructor. It passes 0 local observed fields to
 * ViewDataBinding, so it watches no observables.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public abstract class BackWhiteDepositHeadLayoutBinding extends ViewDataBinding {
    public final MyRelativeLayout backButton;
    public final MyRelativeLayout headLayout;
    public final ImaTextView titleText;
    public BackWhiteDepositHeadLayoutBinding(DataBindingComponent _bindingComponent, View _root
        , MyRelativeLayout backButton, MyRelativeLayout headLayout, ImaTextView titleText) {
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.headLayout = headLayout;
        this.titleText = titleText;
    }
}

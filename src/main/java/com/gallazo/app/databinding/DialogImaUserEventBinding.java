/*
 * Abstract binding that exposes a MyConstraintLayout as rootLayout, a public final field set once
 * from the constructor, and passes 0 local observed fields to ViewDataBinding.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyConstraintLayout;

public abstract class DialogImaUserEventBinding extends ViewDataBinding {
    public final MyConstraintLayout rootLayout;
    public DialogImaUserEventBinding(DataBindingComponent _bindingComponent, View _root
        , MyConstraintLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }
}

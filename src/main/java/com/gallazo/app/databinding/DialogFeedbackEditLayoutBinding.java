/*
 * Abstract binding that exposes only the root layout as a public final field, set once from the
 * constructor, with 0 local observed fields passed to ViewDataBinding.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyLinearLayout;

public abstract class DialogFeedbackEditLayoutBinding extends ViewDataBinding {
    public final MyLinearLayout rootLayout;
    public DialogFeedbackEditLayoutBinding(DataBindingComponent _bindingComponent, View _root
        , MyLinearLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }
}

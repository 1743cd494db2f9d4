/*
 * Abstract binding that exposes a root layout, a title view and a message view as public final
 * fields, each set once from the constructor argument of the same name. The 0 passed to
 * ViewDataBinding means it observes no fields.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;

public abstract class DialogCompleteKycBinding extends ViewDataBinding {
    public final MyLinearLayout rootLayout;
    public final ImaTextView titleView;
    public final ImaTextView messageView;
    public DialogCompleteKycBinding(DataBindingComponent _bindingComponent, View _root
        , MyLinearLayout rootLayout, ImaTextView titleView, ImaTextView messageView) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.messageView = messageView;
    }
}

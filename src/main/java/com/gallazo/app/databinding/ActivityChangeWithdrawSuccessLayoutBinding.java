/*
 * Holds the success screen's message view and nested header binding. Its constructor takes the
 * root view before the binding component, then passes them to ViewDataBinding in the order it
 * expects, with one observer slot.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;

public abstract class ActivityChangeWithdrawSuccessLayoutBinding extends ViewDataBinding {
    public final ImaTextView messageText;
    public final BackWhiteHeadLayoutBinding headLayout;

    public ActivityChangeWithdrawSuccessLayoutBinding(View _root, DataBindingComponent _bindingComponent,
        BackWhiteHeadLayoutBinding headLayout, ImaTextView messageText) {
        super(_bindingComponent, _root, 1);
        this.messageText = messageText;
        this.headLayout = headLayout;
    }
}

/*
 * Base binding with no view fields; it forwards the component, root and local field count
 * unchanged to ViewDataBinding.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewUserEventDepositTopLayoutBinding extends ViewDataBinding {
    public ViewUserEventDepositTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

/*
 * Abstract binding with no view fields; its constructor hands the component, root and local field
 * count to ViewDataBinding as given.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogChangePersonalDataBinding extends ViewDataBinding {
    public DialogChangePersonalDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

/*
 * Holds no view fields; it only hands the binding component, root and the caller's local field
 * count to ViewDataBinding.
 */
package com.gallazo.app.databinding;

import android.view.View;

public abstract class LayoutDepositWithOrcNewBinding extends androidx.databinding.ViewDataBinding {

    public LayoutDepositWithOrcNewBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}

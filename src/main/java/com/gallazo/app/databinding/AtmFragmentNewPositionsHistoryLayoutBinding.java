/*
 * Exposes no view fields and only passes the binding component, root and local field count on to
 * ViewDataBinding.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AtmFragmentNewPositionsHistoryLayoutBinding extends ViewDataBinding {

    public AtmFragmentNewPositionsHistoryLayoutBinding(Object bindingComponent, View root,
        int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}

/*
 * Abstract base that forwards the binding component, root view and local field count unchanged to
 * ViewDataBinding.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProductFavItemLayoutBinding extends ViewDataBinding {

    public ProductFavItemLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}

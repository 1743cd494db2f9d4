/*
 * Base binding with no view fields; its constructor hands all three arguments straight to
 * ViewDataBinding.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProductItemLayoutBinding extends ViewDataBinding {

    public ProductItemLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}

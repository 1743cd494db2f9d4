/*
 * Base binding holding the binding of an included error layout; its constructor passes 1 as the
 * local field count and stores that included binding.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RightDealsChildLayoutBinding extends ViewDataBinding {
    public final LayoutErrorBinding layoutError;

    public RightDealsChildLayoutBinding(DataBindingComponent bindingComponent, View root, LayoutErrorBinding layoutError) {
        super(bindingComponent, root, 1);
        this.layoutError = layoutError;
    }

}

/*
 * Passes its arguments through to ViewDataBinding, accepting the binding component as a plain
 * Object and leaving the observed local field count to the caller.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MoreLayoutBinding extends ViewDataBinding {

    public MoreLayoutBinding(
        Object bindingComponent,
        View root,
        int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}

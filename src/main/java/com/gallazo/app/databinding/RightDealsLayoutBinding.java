/*
 * Base binding that exposes the layout's top container as the field root; the constructor's View
 * argument, also named root, goes only to ViewDataBinding.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyConstraintLayout;

public abstract class RightDealsLayoutBinding extends ViewDataBinding {
    public final MyConstraintLayout root;

    public RightDealsLayoutBinding(DataBindingComponent bindingComponent, View root, MyConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.root = rootLayout;
    }

}

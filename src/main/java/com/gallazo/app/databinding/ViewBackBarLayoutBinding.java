/*
 * Base binding that keeps the top MyRelativeLayout in the field root; the View parameter of that
 * name only reaches ViewDataBinding, with field count 0.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyRelativeLayout;

public abstract class ViewBackBarLayoutBinding extends ViewDataBinding {
    public final MyRelativeLayout root;

    public ViewBackBarLayoutBinding(DataBindingComponent bindingComponent, View root, MyRelativeLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.root = rootLayout;
    }

}

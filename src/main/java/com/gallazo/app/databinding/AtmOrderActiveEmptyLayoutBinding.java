/*
 * Holds one MyLinearLayout as contentLayout and declares zero local observable fields; a subclass
 * supplies the view through the constructor.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyLinearLayout;

public abstract class AtmOrderActiveEmptyLayoutBinding extends ViewDataBinding {

    // views
    public final MyLinearLayout contentLayout;

    public AtmOrderActiveEmptyLayoutBinding(DataBindingComponent bindingComponent,
        View root, MyLinearLayout contentLayout) {
        super(bindingComponent, root, 0);
        this.contentLayout = contentLayout;
    }

}

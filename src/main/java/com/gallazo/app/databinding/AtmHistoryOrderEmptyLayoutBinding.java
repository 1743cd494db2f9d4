/*
 * Holds one MyLinearLayout as contentLayout, assigned once in the constructor, and declares zero
 * local observable fields to ViewDataBinding.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyLinearLayout;

public abstract class AtmHistoryOrderEmptyLayoutBinding extends ViewDataBinding {

    // views
    public final MyLinearLayout contentLayout;

    public AtmHistoryOrderEmptyLayoutBinding(DataBindingComponent bindingComponent,
        View root, MyLinearLayout contentLayout) {
        super(bindingComponent, root, 0);
        this.contentLayout = contentLayout;
    }

}

/*
 * Holds an included header binding and one ImaTextView as public final fields. Its constructor
 * takes the root before the component, but passes them to the base in the base's order, with one
 * local field.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;

public abstract class LayoutDepositProcessingActivityBinding extends ViewDataBinding {
    public final BackWhiteHeadLayoutBinding headBinding;
    public final ImaTextView titleView;

    public LayoutDepositProcessingActivityBinding(View root, DataBindingComponent bindingComponent
        , BackWhiteHeadLayoutBinding headBinding
        , ImaTextView titleView
    ) {
        super(bindingComponent, root, 1);
        this.headBinding = headBinding;
        this.titleView = titleView;
    }
}

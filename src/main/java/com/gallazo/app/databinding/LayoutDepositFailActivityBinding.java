/*
 * Exposes an included web header binding and two ImaTextView views as public final fields, stored
 * once from the constructor's arguments without checks. The base class gets the component, the
 * root and a local field count of 1.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;

public abstract class LayoutDepositFailActivityBinding extends ViewDataBinding {
    public final BackWhiteHeadWebLayoutBinding headWebBinding;
    public final ImaTextView firstTextView;
    public final ImaTextView secondTextView;

    public LayoutDepositFailActivityBinding(DataBindingComponent bindingComponent, View root
        , BackWhiteHeadWebLayoutBinding headWebBinding
        , ImaTextView firstTextView
        , ImaTextView secondTextView
    ) {
        super(bindingComponent, root, 1);
        this.headWebBinding = headWebBinding;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }
}

/*
 * Exposes one MyRecyclerView from a layout as a public final field set by the constructor, with no
 * observed local fields in the base class.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyRecyclerView;

public abstract class LayoutDepositPaymentMethodViewBinding extends ViewDataBinding {
    public final MyRecyclerView methodList;

    public LayoutDepositPaymentMethodViewBinding(DataBindingComponent bindingComponent, View root
        , MyRecyclerView methodList
    ) {
        super(bindingComponent, root, 0);
        this.methodList = methodList;
    }
}

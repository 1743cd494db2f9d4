/*
 * Exposes a single MyRecyclerView from a layout as a public final field set by the constructor.
 * The base class is told there are no observed local fields.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyRecyclerView;

public abstract class LayoutDepositAmountListViewBinding extends ViewDataBinding {
    public final MyRecyclerView amountList;

    public LayoutDepositAmountListViewBinding(DataBindingComponent bindingComponent, View root
        , MyRecyclerView amountList
    ) {
        super(bindingComponent, root, 0);
        this.amountList = amountList;
    }
}

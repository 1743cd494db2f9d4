/*
 * Base binding whose constructor accepts a chart banner, the top layout and a divider, and stores
 * the layout as root; ViewDataBinding gets the binding component, the View named root and a field
 * count of 0.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyView;
import com.gallazo.trade.view.ChartBannerView;

public abstract class ViewBroadcastActiveLayoutBinding extends ViewDataBinding {
    public final MyConstraintLayout root;

    public ViewBroadcastActiveLayoutBinding(DataBindingComponent bindingComponent, View root, ChartBannerView cbActiveChart, MyConstraintLayout rootLayout, MyView viewDivider) {
        super(bindingComponent, root, 0);
        this.root = rootLayout;
    }

}

/*
 * Base binding that keeps five views as public final fields: a chart banner, an image, the top
 * container, a text and a divider, so callers reach them without lookups.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;
import com.gallazo.trade.view.ChartBannerView;

public abstract class ViewBroadcastLayoutBinding extends ViewDataBinding {
    public final ChartBannerView cbChart;
    public final MyImageView ivBroadcast;
    public final MyConstraintLayout root;
    public final MyTextView tvUserBroadcastContent;
    public final MyView viewDivider;

    /**
     * The top container arrives as rootLayout and is stored in root, while the View parameter
     * named root goes only to ViewDataBinding, with a local field count of 0.
     */
    public ViewBroadcastLayoutBinding(DataBindingComponent bindingComponent, View root, ChartBannerView cbChart, MyImageView ivBroadcast, MyConstraintLayout rootLayout, MyTextView tvUserBroadcastContent, MyView viewDivider) {
        super(bindingComponent, root, 0);
        this.cbChart = cbChart;
        this.ivBroadcast = ivBroadcast;
        this.root = rootLayout;
        this.tvUserBroadcastContent = tvUserBroadcastContent;
        this.viewDivider = viewDivider;
    }

}

/*
 * Holds typed handles to the trading tutorial screen: a root relative layout, a
 * SmartRefreshLayout, an included header binding, a recycler list, a title text view and a divider
 * view. A subclass finds these views, and the constructor stores each one in a final field.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityImaTradeingTutorialLayoutBinding extends ViewDataBinding {
    @NonNull
    public final MyRelativeLayout rlRoot;

    /**
     * Pull-to-refresh container from the SmartRefreshLayout library.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final BackWhiteHeadLayoutBinding headBinding;

    @NonNull
    public final MyRecyclerView rvTutorial;

    @NonNull
    public final MyTextView tvTutorialTitle;

    @NonNull
    public final MyView viewDivider;

    /**
     * Parameters bind by position, so callers must keep this order.
     */
    public ActivityImaTradeingTutorialLayoutBinding(DataBindingComponent _bindingComponent, View _root,
                                                   MyRelativeLayout rlRoot,
                                                   SmartRefreshLayout refreshLayout,
                                                   BackWhiteHeadLayoutBinding headBinding,
                                                   MyRecyclerView rvTutorial, MyTextView tvTutorialTitle,
                                                   MyView viewDivider) {
        // The 1 sets the size of the base binding's table of tracked local fields.
        super(_bindingComponent, _root, 1);
        this.rlRoot = rlRoot;
        this.refreshLayout = refreshLayout;
        this.headBinding = headBinding;
        this.rvTutorial = rvTutorial;
        this.tvTutorialTitle = tvTutorialTitle;
        this.viewDivider = viewDivider;
    }
}

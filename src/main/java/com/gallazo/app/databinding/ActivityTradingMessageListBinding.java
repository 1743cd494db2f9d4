/*
 * Holds the trading message list screen's views as final fields: two MyRelativeLayouts, a
 * SmartRefreshLayout, a MyRecyclerView and the bindings of two included layouts, a white header
 * and an error layout. Subclasses supply all of them through the one constructor.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTradingMessageListBinding extends ViewDataBinding {

    // views
    public final MyRelativeLayout listLayout;
    public final LayoutErrorBinding errorLayout;
    public final BackWhiteHeadLayoutBinding headLayout;
    public final MyRelativeLayout contentLayout;
    public final SmartRefreshLayout refreshLayout;
    public final MyRecyclerView recyclerView;

    public ActivityTradingMessageListBinding(DataBindingComponent bindingComponent,
        View root, MyRelativeLayout listLayout, LayoutErrorBinding errorLayout,
        BackWhiteHeadLayoutBinding headLayout, MyRelativeLayout contentLayout,
        SmartRefreshLayout refreshLayout, MyRecyclerView recyclerView) {
        // Two local observable fields are declared to ViewDataBinding, and the fields below are
        // set after that call.
        super(bindingComponent, root, 2);
        this.listLayout = listLayout;
        this.errorLayout = errorLayout;
        this.headLayout = headLayout;
        this.contentLayout = contentLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

}

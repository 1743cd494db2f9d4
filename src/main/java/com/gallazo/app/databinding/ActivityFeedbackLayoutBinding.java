/*
 * Declares the typed view fields for the feedback list screen: a root layout, an included header
 * binding, a refresh container and a list. The layout's Impl subclass finds these views and passes
 * them to the constructor.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityFeedbackLayoutBinding extends ViewDataBinding {
    public final MyRelativeLayout root;
    public final BackWhiteHeadLayoutBinding headLayout;
    public final SmartRefreshLayout refreshLayout;
    public final MyRecyclerView recyclerView;

    public ActivityFeedbackLayoutBinding(DataBindingComponent _bindingComponent, View _root
        , MyRelativeLayout root
        , BackWhiteHeadLayoutBinding headLayout
        , SmartRefreshLayout refreshLayout
        , MyRecyclerView recyclerView
    ) {
        // The 1 is the count of observable local fields this binding can track, as ViewDataBinding
        // expects.
        super(_bindingComponent, _root, 1);
        this.root = root;
        this.headLayout = headLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}

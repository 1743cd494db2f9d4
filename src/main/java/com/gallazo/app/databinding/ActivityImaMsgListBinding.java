/*
 * Abstract base keeping final references to two relative layouts, a refresh layout, a recycler
 * view and two nested bindings, a header and an error layout. A generated subclass supplies all of
 * them once.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityImaMsgListBinding extends ViewDataBinding {
    public final MyRelativeLayout relativeLayout;
    /**
     * These two fields hold bindings rather than views; the subclass links both as contained
     * bindings and runs them with its own work.
     */
    public final LayoutErrorBinding layoutErrorBinding;
    public final BackWhiteHeadLayoutBinding backWhiteHeadLayoutBinding;
    public final MyRelativeLayout secondRelativeLayout;
    /**
     * The refresh container comes from the SmartRefreshLayout library and is stored as that class.
     */
    public final SmartRefreshLayout smartRefreshLayout;
    public final MyRecyclerView recyclerView;
    public ActivityImaMsgListBinding(DataBindingComponent bindingComponent,
                           View root, MyRelativeLayout relativeLayout,
                           LayoutErrorBinding layoutErrorBinding,
                           BackWhiteHeadLayoutBinding backWhiteHeadLayoutBinding,
                           MyRelativeLayout secondRelativeLayout,
                           SmartRefreshLayout smartRefreshLayout,
                           MyRecyclerView recyclerView) {
        // The Impl's invalidateAll() stores 4, which is 1 << 2, matching this count.
        super(bindingComponent, root, 2);
        this.relativeLayout = relativeLayout;
        this.layoutErrorBinding = layoutErrorBinding;
        this.backWhiteHeadLayoutBinding = backWhiteHeadLayoutBinding;
        this.secondRelativeLayout = secondRelativeLayout;
        this.smartRefreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
    }
}

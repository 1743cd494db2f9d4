package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.app.databinding.LayoutErrorBinding;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for a refreshable list screen with a header, an empty view and a recycler. The
 * subclass supplies the views.
 */
public abstract class ActivityTradingMessageListBinding extends ViewDataBinding {

    @NonNull
    public final BackWhiteHeadLayoutBinding backHead;
    @NonNull
    public final LayoutErrorBinding emptyView;
    @NonNull
    public final MyRecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final MyRelativeLayout titleLayout;
    @NonNull
    public final MyRelativeLayout contentLayout;

    public ActivityTradingMessageListBinding(Object _bindingComponent, View _root,
            MyRelativeLayout titleLayout,
            LayoutErrorBinding emptyView,
            BackWhiteHeadLayoutBinding backHead,
            MyRelativeLayout contentLayout,
            SmartRefreshLayout refreshLayout,
            MyRecyclerView recyclerView) {
        // Reserves two observable local field slots. Constructor parameters come in a different
        // order from the field declarations, and subclasses must follow the parameter order.
        super(_bindingComponent, _root, 2);
        this.titleLayout = titleLayout;
        this.emptyView = emptyView;
        this.backHead = backHead;
        this.contentLayout = contentLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}

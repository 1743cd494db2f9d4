package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the title bar binding, the refresh layout and the record list. Binding logic is left to
 * the subclass.
 */
public abstract class ActivityFeedbackLayoutBinding extends ViewDataBinding {

    @NonNull
    public final MyRelativeLayout rootLayout;
    @NonNull
    public final BackWhiteHeadLayoutBinding titleBar;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final MyRecyclerView recordList;

    public ActivityFeedbackLayoutBinding(Object _bindingComponent, View _root, MyRelativeLayout rootLayout, BackWhiteHeadLayoutBinding titleBar, SmartRefreshLayout refreshLayout, MyRecyclerView recordList) {
        // Reserves one observed-field slot; the subclass decides what uses it.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
        this.refreshLayout = refreshLayout;
        this.recordList = recordList;
    }
}

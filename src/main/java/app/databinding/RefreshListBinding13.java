/*
 * Abstract data-binding base for a refreshable list screen that holds final references to an outer
 * linear layout, two included layout bindings, an empty-state layout, a SmartRefreshLayout, a
 * content layout and a MyRecyclerView. The constructor stores each argument unchanged in its
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.app.databinding.LayoutErrorRetryBinding;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding13 extends ViewDataBinding {
    @NonNull
    public final MyLinearLayout listLayout;

    @NonNull
    public final LayoutErrorRetryBinding includedHeader;

    @NonNull
    public final BackWhiteHeadLayoutBinding backHead;

    @NonNull
    public final MyRelativeLayout emptyLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final MyRelativeLayout contentLayout;

    @NonNull
    public final MyRecyclerView recyclerView;


    /**
     * The header parameter is stored as includedHeader, and every other argument goes to the field
     * of the same name.
     */
    public RefreshListBinding13(Object component, View root, MyLinearLayout listLayout,LayoutErrorRetryBinding header, BackWhiteHeadLayoutBinding backHead,
                                MyRelativeLayout emptyLayout, SmartRefreshLayout refreshLayout,
                                MyRelativeLayout contentLayout, MyRecyclerView recyclerView) {
        // Two local fields are declared to ViewDataBinding for change tracking, unlike the zero
        // used by the other abstract bases in this package.
        super(component, root, 2);
        this.listLayout = listLayout;
        this.includedHeader = header;
        this.backHead = backHead;
        this.emptyLayout = emptyLayout;
        this.refreshLayout = refreshLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }
}

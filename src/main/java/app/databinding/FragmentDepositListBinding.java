package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for a refresh panel with top and bottom bars, a recycler and an empty-state layout.
 */
public abstract class FragmentDepositListBinding extends ViewDataBinding {

    @NonNull
    public final MyLinearLayout bottomLayout;
    @NonNull
    public final MyTextView titleText;
    @NonNull
    public final ImaTextView descText;
    @NonNull
    public final MyLinearLayout topLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final MyRecyclerView recyclerView;
    @NonNull
    public final MyRelativeLayout emptyLayout;
    @NonNull
    public final MyRelativeLayout rootLayout;

    public FragmentDepositListBinding(Object _bindingComponent, View _root,
            MyRelativeLayout rootLayout,
            MyLinearLayout topLayout,
            MyLinearLayout bottomLayout,
            SmartRefreshLayout refreshLayout,
            MyRelativeLayout emptyLayout,
            MyTextView titleText,
            ImaTextView descText,
            MyRecyclerView recyclerView) {
        // Observes no local fields. Subclasses must pass views in this parameter order, which
        // differs from the field order.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.refreshLayout = refreshLayout;
        this.emptyLayout = emptyLayout;
        this.titleText = titleText;
        this.descText = descText;
        this.recyclerView = recyclerView;
    }
}

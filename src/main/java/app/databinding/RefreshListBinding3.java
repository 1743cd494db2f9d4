/*
 * Exposes the views of a refreshable list screen: a SmartRefreshLayout, a RecyclerView, a
 * NestedScrollView, a title text and two action texts under a root relative layout. The
 * constructor forwards the root view to ViewDataBinding with no observable fields and keeps every
 * child view in a final field, so callers reach them directly instead of searching the tree.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding3 extends ViewDataBinding {

    @NonNull
    public final MyRelativeLayout rootLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final MyRecyclerView recyclerView;

    @NonNull
    public final MyTextView titleText;

    @NonNull
    public final ImaTextView primaryActionText;

    @NonNull
    public final ImaTextView secondaryActionText;

    public RefreshListBinding3(
            Object bindingComponent,
            View root,
            MyRelativeLayout rootLayout,
            NestedScrollView scrollView,
            SmartRefreshLayout refreshLayout,
            MyRecyclerView recyclerView,
            MyTextView titleText,
            ImaTextView primaryActionText,
            ImaTextView secondaryActionText
    ) {
        // Passing zero means no observable values are tracked, so refreshing the list is driven
        // entirely by code that talks to these fields.
        super(bindingComponent, root, 0);
        // Each field is assigned once from its parameter; since several parameters share a type,
        // callers must pass views in the declared order.
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.primaryActionText = primaryActionText;
        this.secondaryActionText = secondaryActionText;
    }
}

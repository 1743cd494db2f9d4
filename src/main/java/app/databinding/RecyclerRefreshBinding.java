/*
 * Declares an abstract data-binding class that exposes four views of a list screen as final
 * fields, each set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RecyclerRefreshBinding extends ViewDataBinding {
    @NonNull
    public final com.gallazo.baselib.view.custom.MyLinearLayout linearLayout;
    @NonNull
    public final ImaTextView emptyText;
    @NonNull
    public final MyRecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Callers must pass the views in this order, which differs from the order of the field
     * declarations; each argument is stored unchanged in the field of the same name.
     */
    public RecyclerRefreshBinding(Object bindingComponent, View root, com.gallazo.baselib.view.custom.MyLinearLayout linearLayout
        , SmartRefreshLayout refreshLayout, MyRecyclerView recyclerView, ImaTextView emptyText
    ) {
        super(bindingComponent, root, 0);
        this.linearLayout = linearLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

}

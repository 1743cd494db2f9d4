package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding10 extends ViewDataBinding {
    @NonNull
    public final BackWhiteHeadLayoutBinding pairHeader;
    @NonNull
    public final MyRelativeLayout layoutRoot;
    @NonNull
    public final MyView viewDivider;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final MyTextView textEmpty;
    @NonNull
    public final MyRecyclerView recyclerList;

    /**
     * Subclasses pass views by position in this order, which differs from the field order.
     * pairHeader comes third.
     */
    public RefreshListBinding10(Object _bindingComponent, View _root, MyRelativeLayout layoutRoot, SmartRefreshLayout refreshLayout, BackWhiteHeadLayoutBinding pairHeader, MyRecyclerView recyclerList, MyTextView textEmpty, MyView viewDivider) {
        // Passes 1 like the other abstract bindings here that hold one BackWhiteHeadLayoutBinding.
        super(_bindingComponent, _root, 1);
        this.layoutRoot = layoutRoot;
        this.refreshLayout = refreshLayout;
        this.pairHeader = pairHeader;
        this.recyclerList = recyclerList;
        this.textEmpty = textEmpty;
        this.viewDivider = viewDivider;
    }
}

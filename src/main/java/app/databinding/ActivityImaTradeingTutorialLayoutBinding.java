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

public abstract class ActivityImaTradeingTutorialLayoutBinding extends ViewDataBinding {
    @NonNull
    public final BackWhiteHeadLayoutBinding titleBar;
    @NonNull
    public final MyRelativeLayout errorLayout;
    @NonNull
    public final MyView newAccountGuideLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final MyTextView newAccountButton;
    @NonNull
    public final MyRecyclerView recyclerView;

    /**
     * Subclasses pass views by position in this order, which differs from the field order.
     * titleBar comes third.
     */
    public ActivityImaTradeingTutorialLayoutBinding(Object _bindingComponent, View _root, MyRelativeLayout errorLayout, SmartRefreshLayout refreshLayout, BackWhiteHeadLayoutBinding titleBar, MyRecyclerView recyclerView, MyTextView newAccountButton, MyView newAccountGuideLayout) {
        // Passes 1 like the other abstract bindings here that hold one BackWhiteHeadLayoutBinding.
        super(_bindingComponent, _root, 1);
        this.errorLayout = errorLayout;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
        this.newAccountButton = newAccountButton;
        this.newAccountGuideLayout = newAccountGuideLayout;
    }
}

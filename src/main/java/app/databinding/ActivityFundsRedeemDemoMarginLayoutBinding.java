package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Holder for a list page with a stub header, an included title bar and an empty-state text.
 */
public abstract class ActivityFundsRedeemDemoMarginLayoutBinding extends ViewDataBinding {

    @NonNull
    public final MyRelativeLayout contentLayout;

    /**
     * Wraps a ViewStub. Its binding stays null until the stub is inflated.
     */
    @NonNull
    public final ViewStubProxy netErrorLayout;

    @NonNull
    public final BackWhiteHeadLayoutBinding titleBar;

    @NonNull
    public final MyRecyclerView recyclerView;

    @NonNull
    public final MyTextView tvBalance;

    public ActivityFundsRedeemDemoMarginLayoutBinding(Object _bindingComponent, View _root,
                               MyRelativeLayout contentLayout, ViewStubProxy netErrorLayout,
                               BackWhiteHeadLayoutBinding titleBar, MyRecyclerView recyclerView, MyTextView tvBalance) {
        // 1 counts titleBar. The ViewStubProxy is not an observable field.
        super(_bindingComponent, _root, 1);
        this.contentLayout = contentLayout;
        this.netErrorLayout = netErrorLayout;
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
        this.tvBalance = tvBalance;
    }
}

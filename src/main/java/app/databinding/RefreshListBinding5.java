/*
 * Abstract base binding for a screen with a root layout, a BackWhiteHeadLayoutBinding, a
 * LayoutErrorBinding held as titleBar, a content layout, a SmartRefreshLayout and a list. Its
 * constructor maps differently named parameters onto final fields; for example, baseHeaderView
 * becomes rootLayout and recyclerView becomes listView.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.app.databinding.LayoutErrorBinding;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding5 extends ViewDataBinding {

    @NonNull
    public final BackWhiteHeadLayoutBinding backHead;
    @NonNull
    public final LayoutErrorBinding titleBar;

    @NonNull
    public final MyRelativeLayout rootLayout;

    @NonNull
    public final MyRelativeLayout contentLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final MyRecyclerView listView;

    /**
     * The first and fourth parameters are both MyRelativeLayout, so swapping them compiles yet
     * stores the wrong view in rootLayout and contentLayout.
     */
    public RefreshListBinding5(final Object _bindingComponent /*
                                                             * component
                                                             */, final View _root /*
                                                                                  * root
                                                                                  */,
                               final MyRelativeLayout baseHeaderView,
                               final LayoutErrorBinding titleBar,
                               final BackWhiteHeadLayoutBinding backHead,
                               final MyRelativeLayout rlContent,
                               final SmartRefreshLayout refreshLayout,
                               final MyRecyclerView recyclerView) {
        // 2 is the local field count, which reserves two observed-field slots.
        super(_bindingComponent, _root, 2);
        this.rootLayout = baseHeaderView;
        this.titleBar = titleBar;
        this.backHead = backHead;
        this.contentLayout = rlContent;
        this.refreshLayout = refreshLayout;
        this.listView = recyclerView;
    }
}

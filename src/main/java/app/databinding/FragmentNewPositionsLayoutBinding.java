package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.app.tool.FunnelView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyFrameLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRadioButton;
import com.gallazo.baselib.view.custom.MyRadioGroup;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of a page with a funnel chart, a refresh layout, a scroll view, a list and three
 * view stubs. It stores references only and binds no values.
 */
public abstract class FragmentNewPositionsLayoutBinding extends ViewDataBinding {

    @NonNull
    public final MyFrameLayout historyHeaderContainer;
    @NonNull
    public final MyImageView imageView1;
    @NonNull
    public final FunnelView marginLevelBar;
    @NonNull
    public final MyImageView questionIcon;
    /**
     * The three stub fields are proxies. Their layouts are not in the tree until inflated, so
     * check isInflated before using a proxy's root.
     */
    @NonNull
    public final ViewStubProxy accountHeadLayout;
    @NonNull
    public final ViewStubProxy newsLayout;
    @NonNull
    public final MyLinearLayout emptyLayout;
    @NonNull
    public final MyLinearLayout netFailLayout;
    /**
     * This one is a plain LinearLayout rather than MyLinearLayout, so callers must pass exactly
     * that type.
     */
    @NonNull
    public final LinearLayout historyDivider;
    @NonNull
    public final MyRelativeLayout marginWarningView;
    @NonNull
    public final ViewStubProxy netLoadingLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final MyRadioButton allTabButton;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final MyLinearLayout historyTitleView;
    @NonNull
    public final MyRadioGroup historyTabGroup;
    @NonNull
    public final MyRecyclerView positionsRecycler;
    @NonNull
    public final MyTextView depositButton;
    @NonNull
    public final MyTextView equityText;
    @NonNull
    public final ImaTextView netFailMsgText;
    @NonNull
    public final MyTextView freeMarginText;
    @NonNull
    public final MyTextView marginLevelText;
    @NonNull
    public final MyTextView positionMarginText;
    @NonNull
    public final ImaTextView retryButton;
    @NonNull
    public final MyTextView startTradingButton;
    @NonNull
    public final MyTextView requiredMarginText;
    @NonNull
    public final MyTextView marginRatioText;

    /**
     * Twenty-seven views arrive by position, and eight are MyTextView. An ordering mistake
     * therefore compiles and silently puts text in the wrong view. Here the parameter order
     * matches the field declaration order.
     */
    public FragmentNewPositionsLayoutBinding(Object bindingComponent,
                             View root,
                             MyFrameLayout historyHeaderContainer,
                             MyImageView imageView1,
                             FunnelView marginLevelBar,
                             MyImageView questionIcon,
                             ViewStubProxy accountHeadLayout,
                             ViewStubProxy newsLayout,
                             MyLinearLayout emptyLayout,
                             MyLinearLayout netFailLayout,
                             LinearLayout historyDivider,
                             MyRelativeLayout marginWarningView,
                             ViewStubProxy netLoadingLayout,
                             NestedScrollView scrollView,
                             MyRadioButton allTabButton,
                             SmartRefreshLayout refreshLayout,
                             MyLinearLayout historyTitleView,
                             MyRadioGroup historyTabGroup,
                             MyRecyclerView positionsRecycler,
                             MyTextView depositButton,
                             MyTextView equityText,
                             ImaTextView netFailMsgText,
                             MyTextView freeMarginText,
                             MyTextView marginLevelText,
                             MyTextView positionMarginText,
                             ImaTextView retryButton,
                             MyTextView startTradingButton,
                             MyTextView requiredMarginText,
                             MyTextView marginRatioText) {
        // A local field count of 0 means nothing is observed, so only explicit invalidation leads
        // to a rebind.
        super(bindingComponent, root, 0);
        this.historyHeaderContainer = historyHeaderContainer;
        this.imageView1 = imageView1;
        this.marginLevelBar = marginLevelBar;
        this.questionIcon = questionIcon;
        this.accountHeadLayout = accountHeadLayout;
        this.newsLayout = newsLayout;
        this.emptyLayout = emptyLayout;
        this.netFailLayout = netFailLayout;
        this.historyDivider = historyDivider;
        this.marginWarningView = marginWarningView;
        this.netLoadingLayout = netLoadingLayout;
        this.scrollView = scrollView;
        this.allTabButton = allTabButton;
        this.refreshLayout = refreshLayout;
        this.historyTitleView = historyTitleView;
        this.historyTabGroup = historyTabGroup;
        this.positionsRecycler = positionsRecycler;
        this.depositButton = depositButton;
        this.equityText = equityText;
        this.netFailMsgText = netFailMsgText;
        this.freeMarginText = freeMarginText;
        this.marginLevelText = marginLevelText;
        this.positionMarginText = positionMarginText;
        this.retryButton = retryButton;
        this.startTradingButton = startTradingButton;
        this.requiredMarginText = requiredMarginText;
        this.marginRatioText = marginRatioText;
    }

}

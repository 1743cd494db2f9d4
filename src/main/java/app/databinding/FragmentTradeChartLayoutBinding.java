package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.app.home.chart.CFDKChartFrameLayout;
import com.gallazo.baselib.view.chart.CFDChartLoadingView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;
import com.gallazo.trade.view.TimeRootView;

/**
 * Abstract binding for the chart tab: product area, k-line chart, price texts, buy and sell
 * buttons, and five stubs (account header, broadcast, product collection, KYC banner, network
 * state). A concrete subclass supplies each view.
 */
public abstract class FragmentTradeChartLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CFDChartLoadingView chartLoading;
    @NonNull
    public final MyImageView imageLeft;
    @NonNull
    public final MyImageView closedLayout;
    @NonNull
    public final CFDKChartFrameLayout chartFrame;
    @NonNull
    public final ViewStubProxy tabLeft;
    @NonNull
    public final ViewStubProxy tabCenter;
    @NonNull
    public final ViewStubProxy productStub;
    @NonNull
    public final ViewStubProxy tabRight;
    @NonNull
    public final MyConstraintLayout contentLayout;
    @NonNull
    public final ViewStubProxy netLoadingStub;
    @NonNull
    public final TimeRootView timeRoot;
    @NonNull
    public final MyTextView titleText;
    @NonNull
    public final MyTextView closedText;
    @NonNull
    public final MyTextView changeText;
    @NonNull
    public final MyTextView highText;
    @NonNull
    public final MyTextView minInvestLayout;
    @NonNull
    public final MyTextView openText;
    @NonNull
    public final MyTextView closeText;
    @NonNull
    public final MyTextView footerLayout;
    @NonNull
    public final MyTextView volumeText;
    @NonNull
    public final MyTextView countdownText;
    @NonNull
    public final MyView dividerView;
    @NonNull
    public final MyImageView arrowView;
    @NonNull
    public final MyImageView iconLeft;
    @NonNull
    public final MyTextView valueText;
    @NonNull
    public final MyTextView nameText;
    @NonNull
    public final MyView bottomDivider;

    public FragmentTradeChartLayoutBinding(Object _bindingComponent, View _root, CFDChartLoadingView chartLoading, MyImageView imageLeft,
            MyImageView closedLayout, CFDKChartFrameLayout chartFrame, ViewStubProxy tabLeft, ViewStubProxy tabCenter,
            ViewStubProxy productStub, ViewStubProxy tabRight, MyConstraintLayout contentLayout,
            ViewStubProxy netLoadingStub, TimeRootView timeRoot, MyTextView titleText, MyTextView closedText,
            MyTextView changeText, MyTextView highText, MyTextView minInvestLayout, MyTextView openText,
            MyTextView closeText, MyTextView footerLayout, MyTextView volumeText, MyTextView countdownText,
            MyView dividerView, MyImageView arrowView, MyImageView iconLeft, MyTextView valueText,
            MyTextView nameText, MyView bottomDivider) {
        super(_bindingComponent, _root, 0);
        this.chartLoading = chartLoading;
        this.imageLeft = imageLeft;
        this.closedLayout = closedLayout;
        this.chartFrame = chartFrame;
        this.tabLeft = tabLeft;
        this.tabCenter = tabCenter;
        this.productStub = productStub;
        this.tabRight = tabRight;
        this.contentLayout = contentLayout;
        this.netLoadingStub = netLoadingStub;
        this.timeRoot = timeRoot;
        this.titleText = titleText;
        this.closedText = closedText;
        this.changeText = changeText;
        this.highText = highText;
        this.minInvestLayout = minInvestLayout;
        this.openText = openText;
        this.closeText = closeText;
        this.footerLayout = footerLayout;
        this.volumeText = volumeText;
        this.countdownText = countdownText;
        this.dividerView = dividerView;
        this.arrowView = arrowView;
        this.iconLeft = iconLeft;
        this.valueText = valueText;
        this.nameText = nameText;
        this.bottomDivider = bottomDivider;
    }
}

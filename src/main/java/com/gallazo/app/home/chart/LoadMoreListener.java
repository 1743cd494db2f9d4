/*
 * Supplies paging for the chart view. It reports whether the loading view is showing and, when
 * asked to load more, either ends paging or requests data anchored at the first item's time.
 * Paging stops once the adapter holds 300000 items or loadMoreEnded is set; overscroll is then
 * disabled and one tracking event is sent. Otherwise overscroll is limited to maxScrollOffset, and
 * the request goes to the chart listener or, for ChartFragment, through requestHistory with a
 * repeat guard.
 */
package com.gallazo.app.home.chart;

import android.view.View;

import com.gallazo.app.base.BaseIMFragment;
import com.gallazo.baselib.view.CFDKChartBaseView;
import com.gallazo.trade.tab.ChartFragment;

import app.tracking.EventTracker;

public final class LoadMoreListener implements CFDKChartBaseView.OnLoadMoreListener {
    public final CFDKChartFrameLayout chartLayout;

    public LoadMoreListener(CFDKChartFrameLayout chartLayout) {
        this.chartLayout = chartLayout;
    }

    @Override
    public boolean isLoadAnimationIsShow() {
        return (chartLayout.loadingView != null && chartLayout.loadingView.getVisibility() == View.VISIBLE);
    }

    @Override
    public void loadMoreData(String biStr) {
        // Nothing happens without a listener, an adapter and at least one item.
        if (chartLayout.chartListener != null && chartLayout.chartAdapter != null && chartLayout.chartAdapter.getCount() > 0) {
            int count = chartLayout.chartAdapter.getCount();
            if (count >= 300000 || chartLayout.loadMoreEnded) {
                chartLayout.lineChart.setOverScrollLimitX(0);
                // hasFooter makes the completion event fire only once; later calls just reset the
                // overscroll limit.
                if (!chartLayout.hasFooter) {
                    if (count >= 300000) {
                        String str = biStr + ",sz" + count + "tm" + chartLayout.chartAdapter.getTime(0);
                        EventTracker.getInstance().trackEventWithRemark("socHis", "main", "loadComplete", str);
                    } else if (chartLayout.loadMoreEnded) {
                        String str = biStr + ",loadEnd";
                        EventTracker.getInstance().trackEventWithRemark("socHis", "main", "loadComplete", str);
                    }
                    chartLayout.hasFooter = true;
                    return;
                }
            } else {
                chartLayout.lineChart.setOverScrollLimitX(-chartLayout.maxScrollOffset);
                // The time of item 0 anchors the page that is requested.
                long timestamp = chartLayout.chartAdapter.getTime(0);
                CFDKChartFrameLayout.ChartListener lchartListener = chartLayout.chartListener;
                // Listeners other than ChartFragment's (ChartView's) throttle and request the page
                // themselves.
                if (!(lchartListener instanceof ChartFragment.ChartListenerImpl)) {
                    lchartListener.onLoadMore(timestamp);
                    return;
                }
                ChartFragment.ChartListenerImpl dataListener = (ChartFragment.ChartListenerImpl) lchartListener;
                BaseIMFragment baseFragment = dataListener.fragment;
                int fragmentKey = ChartFragment.fragmentKey;
                if (baseFragment.isActivityGone()) {
                    return;
                }
                ChartFragment chartFragment = dataListener.fragment;
                // The same anchor time is not requested again within 10 seconds. A lastLoadTime
                // of 0 means nothing was requested yet, so it is not throttled.
                if (chartFragment.lastRequestTime == timestamp) {
                    long elapsed;
                    if (chartFragment.lastLoadTime != 0L) {
                        elapsed = System.currentTimeMillis() - chartFragment.lastLoadTime;
                    } else {
                        elapsed = -1L;
                    }
                    // 同一时间点 10 秒内不重复请求
                    if (elapsed != -1L && elapsed <= 10000L) {
                        return;
                    }
                }
                if (chartFragment.productItem == null) {
                    return;
                }
                // Both stamps are recorded before the second activity check, so a load skipped
                // there still counts toward the 10 second guard.
                chartFragment.lastLoadTime = System.currentTimeMillis();
                chartFragment.lastRequestTime = timestamp;
                if (chartFragment.isActivityGone()) {
                    return;
                }
                chartFragment.requestHistory(false, timestamp);
            }
        }
    }
}

/*
 * Decides whether scrolling the candle chart past its left edge asks the server for older candles.
 * It reads the frame layout's adapter, flags and listener, and keeps its throttle state in the
 * trade fragment held by that listener: the last requested start time and the moment of that
 * request. While more history may load, it allows overscroll and sends a history request starting
 * at the oldest loaded candle. Otherwise it pins overscroll to zero and logs one load-complete
 * event.
 */
package com.gallazo.app.home.chart;

import android.view.View;

import com.gallazo.app.base.BaseOptionsSocketActivity;
import com.gallazo.app.base.BaseSocketTradeFragment;
import com.gallazo.baselib.view.CFDKChartBaseView;
import com.gallazo.baselib.view.chart.CFDKChartAdapter;

import socket.LoginHelper;
import app.tracking.ChainNode;
import app.tracking.EventTracker;
import app.trade.callback.KChartCallback;

public final class KChartLoadMoreListener implements CFDKChartBaseView.OnLoadMoreListener {
    public final CFDTradeKChartFrameLayout chartFrame;

    @Override
    public final boolean isLoadAnimationIsShow() {
        // A load animation counts as showing only when the frame's loading view exists and is
        // visible.
        View loadingView;
        return (loadingView = chartFrame.loadingView) != null && loadingView.getVisibility() == View.VISIBLE;
    }

    @Override
    public final void loadMoreData(String remark) {
        if (chartFrame.chartListener != null) {
            CFDKChartAdapter chartAdapter;
            // Nothing happens without a listener, or while the adapter is missing or empty, since
            // the start time is read from index 0.
            if ((chartAdapter = chartFrame.chartAdapter) != null && chartAdapter.getCount() > 0) {
                int count;
                // history is only requested while fewer than 300000 candles are loaded
                if ((count = chartFrame.chartAdapter.getCount()) < 300000
                        && !chartFrame.loadMoreEnded) {
                    // A negative limit lets the chart be dragged past its left edge while more
                    // history may still arrive.
                    chartFrame.chartView.setOverScrollLimitX(-chartFrame.overScrollLimit);
                    // The time of the oldest loaded candle, which becomes the start time of the
                    // history request.
                    long kTime = chartFrame.chartAdapter.getTime(0);

                    BaseSocketTradeFragment fragment;
                    // Nothing is sent once the fragment's activity is gone.
                    if ((fragment = ((KChartCallback) chartFrame.chartListener).fragment).isActivityInvalid()) {
                        return;
                    }

                    // the same start time is not requested again within 10 seconds
                    long kLastTime;
                    // Example: if this same kTime was requested 4000 ms ago, the call returns.
                    // After more than 10000 ms it goes ahead, and so it does when no request was
                    // ever stamped, because a lastRequestMillis of 0 gives -1.
                    if (fragment.lastKlineTime == kTime) {
                        kLastTime = fragment.lastRequestMillis != 0L ? (System.currentTimeMillis() - fragment.lastRequestMillis) : -1L;
                        if (kLastTime != -1L && kLastTime <= 10000L) {
                            return;
                        }
                    }

                    if (fragment.product == null) {
                        return;
                    }

                    // The stamp is written before sending, so the next call is throttled even when
                    // no helper is present to send this one.
                    fragment.lastRequestMillis = System.currentTimeMillis();
                    fragment.lastKlineTime = kTime;
                    String symbol = fragment.product.getSymbol();
                    // The request goes out through the helper held as the next node of the shared
                    // chain; without one, nothing is sent.
                    LoginHelper helper = (LoginHelper) ChainNode.getInstance().next;
                    if (helper != null) {
                        String eventType = fragment.dataMode;
                        int period = fragment.lineType;
                        String productId = fragment.product.getProductId();
                        ((BaseOptionsSocketActivity.SocketListener) helper).requestKLineHistory(eventType, symbol, period, kTime, productId);
                    }
                } else {
                    chartFrame.chartView.setOverScrollLimitX(0.0F);
                    // loadingMore makes the load-complete event fire only once. Its remark carries
                    // the candle count and oldest time when the cap was reached, or a load-end
                    // marker when the server reported no more history.
                    if (!chartFrame.loadingMore) {
                        if (count >= 300000) {
                            long firstTime = chartFrame.chartAdapter.getTime(0);
                            EventTracker.getInstance().trackEventWithRemark("socHis", "main",
                                    "loadComplete", remark + ",sz" + count + "tm" + firstTime);
                        } else if (chartFrame.loadMoreEnded) {
                            EventTracker.getInstance().trackEventWithRemark("socHis", "main",
                                    "loadComplete", remark + ",loadEnd");
                        }

                        chartFrame.loadingMore = true;
                    }
                }
            }
        }
    }

    public KChartLoadMoreListener(CFDTradeKChartFrameLayout layout) {
        this.chartFrame = layout;
    }
}

/*
 * Passes chart layout events to ChartView, mainly turning load-more calls into history requests
 * for older candles. It reads and writes ChartView's lastRequestHistoryTime and lastRequestTime to
 * skip repeated requests. Entry clicks go back to the chart layout.
 */
package com.gallazo.app.view;

import android.util.Log;

import com.gallazo.app.home.chart.CFDKChartFrameLayout;
import com.gallazo.baselib.view.chart.idata.CFDKLineModel;

class ChartLoadMoreListener implements CFDKChartFrameLayout.ChartListener {
    public final ChartView chartView;

    public ChartLoadMoreListener(ChartView chartView) {
        this.chartView = chartView;
    }

    @Override
    public final void onLoadMore(long time) {
        if (chartView.requestPaused) {
            return;
        }
        long l = -1;
        // A repeat of the same time within 10 s is dropped, so a call 3 s after the last gives l =
        // 3000 and returns. While lastRequestTime is still zero, l stays -1 and the request goes
        // through.
        if (chartView.lastRequestHistoryTime == time) {
            if (chartView.lastRequestTime != ChartView.ZERO_VALUE) {
                l = System.currentTimeMillis() - chartView.lastRequestTime;
            }
            if (l != -1 && l <= 10000) {
                return;
            }
        }
        // Returning before the timestamps are stored means a later call for the same time is not
        // throttled.
        if (chartView.productBean == null) {
            return;
        }
        chartView.lastRequestTime = System.currentTimeMillis();
        chartView.lastRequestHistoryTime = time;
        Log.e("ssss", "lastRequestHistoryTime:" + chartView.lastRequestHistoryTime);
        chartView.requestHistory(chartView.productBean, false, chartView.chartInterval, time);
    }

    @Override
    public final void onChartStart() {

    }

    @Override
    public final void onChartMessage(String value) {

    }

    @Override
    public final void onLoadReset() {
        chartView.lastRequestHistoryTime = ChartView.ZERO_VALUE;
    }

    @Override
    public final void onEntryClick(String value, CFDKLineModel chartEntry) {
        if (chartView.chartLayout != null) {
            chartView.chartLayout.handleEntryClick(value, chartEntry);
        }
    }

    @Override
    public final void onChartEnd() {

    }
}

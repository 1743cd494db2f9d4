/*
 * Reacts to an interval picked in ChartTimeView by resetting ChartView's data and chart and then
 * loading the first screen of the new interval.
 */
package com.gallazo.app.view;

import android.view.View;

import com.gallazo.app.home.chart.CFDKChartFrameLayout;
import com.gallazo.app.tool.ImaBuriedController;

// 用作切换时间点击回调(通过时间点击来切换k/分时图)
class ChartTimeTypeCallback implements ChartTimeView.OnTimeTypeCallBack {
    public final ChartView chartView;

    public ChartTimeTypeCallback(ChartView chartView) {
        this.chartView = chartView;
    }

    @Override
    public final void onSelected(String type) {
        chartView.chartInterval = type;
        CFDKChartFrameLayout chartLayout = chartView.chartLayout;
        // candleCount and the layout's slotSeconds both become a third of the period width,
        // truncated, so a width of 1800 gives 600.
        chartView.candleCount = chartLayout.slotSeconds = (int) (chartLayout.getPeriodWidth(type) / 3.0f);
        chartView.pendingDataList.clear();
        // With dataList empty, addDataPoints buffers live ticks in pendingDataList until the new
        // first screen arrives.
        chartView.dataList.clear();
        chartView.loadingView.setVisibility(View.VISIBLE);
        chartView.loadingView.startAnimation();
        ImaBuriedController.getInstance()
                .trackWithExtra("showChartLoading", "chart_view", "loadComplete", "change_time");
        chartView.chartLayout.resetChart();
        chartView.requestHistory(chartView.productBean, true, chartView.chartInterval, System.currentTimeMillis());
    }
}

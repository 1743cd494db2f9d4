/*
 * Applies a parsed realtime result on the main thread. A successful first screen records the end
 * time, reports the first-screen duration and hands the candles to
 * ChartView.handleFirstScreenData. A history page appends its candles to the chart layout. When it
 * has none, it posts the start-time event with the request's time instead, and it is tracked in
 * both cases.
 */
package com.gallazo.app.view;

import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.app.tool.RecordTimeUtils;
import com.gallazo.beanlib.trade.KChartTransBean;

import io.reactivex.functions.Consumer;

class ChartRealtimeResultConsumer implements Consumer<KChartTransBean> {

    public final ChartView chartView;
    public final long requestTime;

    public ChartRealtimeResultConsumer(ChartView chartView, long requestTime) {
        this.chartView = chartView;
        this.requestTime = requestTime;
    }

    /**
     * Unsuccessful results are ignored. For a history page, a conversion error or an empty page
     * posts the start-time event with the time this request asked for. Otherwise the candles go to
     * appendHistory.
     */
    @Override
    public final void accept(KChartTransBean kChartTransBean) {
        if (kChartTransBean.isLoadSuccess) {
            if (kChartTransBean.isFirstScreen) {
                // The end time is stored before reportFirstScreenTime is called, so the report
                // includes this moment.
                RecordTimeUtils.getInstance().putRecord(System.currentTimeMillis(), "endTime");
                RecordTimeUtils.getInstance().reportFirstScreenTime();
                chartView.handleFirstScreenData(kChartTransBean);
            } else {
                // 历史处理
                if (kChartTransBean.isHistoryDataError) {
                    chartView.postStartTimeEvent(requestTime);
                } else {
                    if ((kChartTransBean.CFDKLineModels == null) || (kChartTransBean.CFDKLineModels.size() == 0)) {
                        chartView.postStartTimeEvent(requestTime);
                        // Only an empty page sends the loadComplete tracking event; a conversion
                        // error does not.
                        ImaBuriedController.getInstance()
                                .track("socHis_http", "chart_view", "loadComplete");
                    } else {
                        chartView.chartLayout.appendHistory(kChartTransBean.CFDKLineModels);
                    }
                }
                ImaBuriedController.getInstance()
                        .track("chart_his_http", "chart_view", "response");

            }
        }
    }
}

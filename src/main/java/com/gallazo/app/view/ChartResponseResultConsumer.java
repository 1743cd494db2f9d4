/*
 * Delivers a parsed JSON result on the main thread. A successful first screen records the end
 * time, reports the first-screen duration and goes to handleFirstScreenData. A successful history
 * page goes to handleHistoryData, and unsuccessful results are dropped.
 */
package com.gallazo.app.view;

import com.gallazo.app.tool.RecordTimeUtils;
import com.gallazo.beanlib.trade.KChartTransBean;

import io.reactivex.functions.Consumer;

class ChartResponseResultConsumer implements Consumer<KChartTransBean> {
    public final ChartView chartView;

    public ChartResponseResultConsumer(ChartView chartView) {
        this.chartView = chartView;
    }

    @Override
    public final void accept(KChartTransBean kChartTransBean) {
        if (kChartTransBean.isLoadSuccess)
            if (kChartTransBean.isFirstScreen) {
                RecordTimeUtils.getInstance().putRecord(System.currentTimeMillis(), "endTime");
                RecordTimeUtils.getInstance().reportFirstScreenTime();
                chartView.handleFirstScreenData(kChartTransBean);
            } else {
                chartView.handleHistoryData(kChartTransBean);
            }
    }
}

package com.gallazo.app.dialog;

import com.gallazo.baselib.view.chart.idata.CFDKLineModel;

/**
 * Chart listener that ignores every callback, so the dialog reacts to none of the chart's events.
 */
class OrderConfirmWithChartDialog$2 implements com.gallazo.app.home.chart.CFDKChartFrameLayout.ChartListener {
    public OrderConfirmWithChartDialog$2() {
    }

    @Override
    public void onChartRefresh() {
    }

    @Override
    public void onTimeSelected(long time) {
    }

    @Override
    public void onChartReset() {
    }

    @Override
    public void onIndexChanged(String index) {
    }

    @Override
    public void onChartReady() {
    }

    @Override
    public void onLineModelChanged(String index, CFDKLineModel bean) {
    }
}

/*
 * Chart callback whose methods are all empty, so the dialog's chart loads and draws without its
 * start, end, paging, message or tap events reaching the dialog.
 */
package com.gallazo.app.dialog;

import com.gallazo.baselib.view.chart.idata.CFDKLineModel;

class OrderConfirmWithChartNoOpChartListener implements com.gallazo.app.home.chart.CFDKChartFrameLayout.ChartListener {
    public OrderConfirmWithChartNoOpChartListener() {
    }

    @Override
    public void onChartEnd() {
    }

    @Override
    public void onLoadMore(long time) {
    }

    @Override
    public void onLoadReset() {
    }

    @Override
    public void onChartMessage(String index) {
    }

    @Override
    public void onChartStart() {
    }

    @Override
    public void onEntryClick(String index, CFDKLineModel bean) {
    }
}

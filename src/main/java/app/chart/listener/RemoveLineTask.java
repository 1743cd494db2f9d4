/*
 * Runnable that records a tracking event and then asks the chart to remove order lines for
 * startTime. Flash models go through removeExpiredOrders and all others through
 * removeOrdersByTime, both with the order's time unit.
 */
package app.chart.listener;

import com.gallazo.app.home.chart.CFDTradeKChartFrameLayout;
import com.gallazo.baselib.view.chart.idata.CFDKLineModel;
import com.gallazo.beanlib.options.OptionTradeOrderBean;

import app.tracking.EventTracker;

public final class RemoveLineTask implements Runnable {
    public final CFDTradeKChartFrameLayout chart;
    public final CFDKLineModel model;
    public final long startTime;
    public final OptionTradeOrderBean order;

    public RemoveLineTask(CFDTradeKChartFrameLayout chart, CFDKLineModel model, long startTime, OptionTradeOrderBean order) {
        this.chart = chart;
        this.model = model;
        this.startTime = startTime;
        this.order = order;
    }

    @Override
    public final void run() {
        EventTracker.getInstance().trackEventWithRemark("no_dismiss", "kchart", "response", "trade no result, start to remove line after 20s");
        // The model's isFlash flag alone picks the removal method; the order bean supplies only
        // the time unit.
        if (this.model.isFlash) {
            this.chart.removeExpiredOrders(this.startTime, this.order.getTimeUnit());
        } else {
            this.chart.removeOrdersByTime(this.startTime, this.order.getTimeUnit());
        }
    }
}

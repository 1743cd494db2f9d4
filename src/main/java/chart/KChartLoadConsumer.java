/*
 * Applies a parsed KChartTransBean to the chart fragment, and does nothing unless isLoadSuccess is
 * set. A first-screen result stops and reports the load timer before renderFirstScreen. A history
 * result appends its candles, or marks loading as ended. The end flag is false when the history
 * had an error, and true, with a completion event, when no candles came back.
 */
package chart;

import app.tracking.EventTracker;
import app.tracking.TimeRecorder;
import com.gallazo.baselib.view.chart.idata.CFDKLineModel;
import com.gallazo.beanlib.trade.KChartTransBean;
import com.gallazo.trade.tab.ChartFragment;

import java.util.List;
import io.reactivex.functions.Consumer;

public final class KChartLoadConsumer implements Consumer {
    public final ChartFragment fragment;
    public KChartLoadConsumer(ChartFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void accept(Object o) throws Exception {
        // Any other object type throws ClassCastException here.
        KChartTransBean kChartTransBean = (KChartTransBean) o;
        if (kChartTransBean.isLoadSuccess){
            if(kChartTransBean.isFirstScreen){
                TimeRecorder.getInstance().putParam("endTime",System.currentTimeMillis());
                TimeRecorder.getInstance().reportUseTime();
                fragment.renderFirstScreen(kChartTransBean);
            }else {
                if (kChartTransBean.isHistoryDataError) {
                    fragment.chartLayout.setLoadMoreEnd(false);
                } else {
                    List<CFDKLineModel> list = kChartTransBean.CFDKLineModels;
                    if (list != null && list.size() != 0) {
                        fragment.chartLayout.appendHistory(kChartTransBean.CFDKLineModels);
                    } else {
                        fragment.chartLayout.setLoadMoreEnd(true);
                        EventTracker.getInstance().trackEvent("socHis","main","loadComplete");
                    }
                }
                EventTracker.getInstance().trackEvent("chart_his","main","response");
            }
        }
    }
}

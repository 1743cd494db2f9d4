/*
 * Applies parsed chart data to the trading fragment. A first-screen result replaces the fragment's
 * candle list, records the end time of the last candle and builds the chart. It then schedules
 * time-line refreshes unless the fragment is hidden or paused. An empty first screen retries the
 * reload after one second. Any other result is a history page that either appends older candles or
 * sets the load-more end state. Each path that gets past the success check logs an analytics
 * event.
 */
package app.trade.callback;

import app.rx.ThrowingConsumer;
import com.gallazo.app.base.BaseSocketTradeFragment;
import com.gallazo.app.home.chart.CFDTradeKChartFrameLayout;
import com.gallazo.baselib.view.chart.idata.CFDKLineModel;
import com.gallazo.beanlib.trade.OptionsKChartTransBean;

import android.os.Handler;
import android.view.View;

import java.util.List;

import app.tracking.EventTracker;

public final class KLineDataConsumer implements ThrowingConsumer {

  public final BaseSocketTradeFragment fragment;

  public KLineDataConsumer(BaseSocketTradeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Object o) throws Exception {
    OptionsKChartTransBean chartBean = (OptionsKChartTransBean) o;
    // Failed loads are dropped without touching the chart or logging anything.
    if (!chartBean.isLoadSuccess) {
      return;
    }
    
    if (chartBean.isFirstScreen) {
      if (chartBean.kLineModels == null || chartBean.kLineModels.size() == 0) {
        // The reload is retried after 1000 ms, and lastEndTime is reset to -1 because no candle is
        // held.
        fragment.handler.postDelayed(fragment.reloadRunnable, 1000);
        fragment.lastEndTime = -1;
        return;
      }
      // Falls back to an accuracy of 6 when no product is set. The same value goes to both
      // setChartAccuracy and setupChart.
      int accuracy = fragment.product != null ? fragment.product.getAccuracy() : 6;
      fragment.chartLayout.setChartAccuracy(accuracy);
      if (!fragment.chartLayout.isShortPeriod()) {
        fragment.refresh = false;
      }
      // Clear followed by addAll reuses the fragment's own list object, and that list is what
      // setupChart receives below.
      fragment.kLineModels.clear();
      fragment.kLineModels.addAll(chartBean.kLineModels);
      // For example, three candles ending at t1, t2 and t3 give lastEndTime t3. The list is known
      // to be non-empty here.
      fragment.lastEndTime =
          fragment.kLineModels.get(fragment.kLineModels.size() - 1).endTime;
      fragment.chartLayout.setupChart(fragment.kLineModels, chartBean.maxPrice,
          chartBean.minPrice,
          fragment.dataMode,
          fragment.lineType, accuracy,
          fragment.product != null && "Flash".equals(fragment.product.getProductType()));
      if (!fragment.chartLayout.isShortPeriod()) {
        new Handler().postDelayed(new ChartRefreshTask(fragment), 1000L);
      }
      fragment.updateChartState(true);
      fragment.logBuilder.append("size:").append(fragment.kLineModels.size());
      // By this point the chart is already built; only the live refresh is held back while the
      // fragment is hidden or paused.
      if (fragment.isHidden || fragment.isPaused) {
        fragment.logBuilder.append(",isHidden,not start quotation");
        EventTracker.getInstance().trackEventWithRemark("chart_data", "options_trade",
            "response", fragment.logBuilder.toString());
        return;
      }
      fragment.logBuilder.append(",start quotation");
      fragment.scheduleTimeLineRefresh(1000L);
      EventTracker.getInstance().trackEventWithRemark("chart_data", "options_trade",
          "response", fragment.logBuilder.toString());
    } else {
      if (chartBean.isHistoryDataError) {
        // A history error passes false, while an empty page below passes true and also logs the
        // current lastEndTime.
        fragment.chartLayout.setLoadMoreEnd(false);
      } else if (null == chartBean.kLineModels || chartBean.kLineModels.size() == 0) {
        fragment.chartLayout.setLoadMoreEnd(true);
        EventTracker.getInstance().trackEventWithRemark("socHis", "options_trade",
            "loadComplete", "no more" + fragment.lastEndTime);
      } else {
        // Append older candles to the chart and hide the loading indicator
        CFDTradeKChartFrameLayout layout = fragment.chartLayout;
        List<CFDKLineModel> historyModels = chartBean.kLineModels;
        // Repeats the non-empty check of the branch above, so on this path it is always true.
        if (historyModels != null && historyModels.size() > 0) {
          layout.chartAdapter.addFooterData(historyModels);
          layout.loadingView.setVisibility(View.GONE);
        }
      }
      // Logged for every non-first-screen result, including errors and empty pages.
      EventTracker.getInstance()
          .trackEvent("chart_his", "options_trade", "response");
    }
  }
}

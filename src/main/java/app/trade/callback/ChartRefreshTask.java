/*
 * Delayed task that runs the fragment's reload runnable again, but only while the chart is not
 * showing a short period.
 */
package app.trade.callback;

import com.gallazo.app.base.BaseSocketTradeFragment;

public final class ChartRefreshTask implements Runnable {

  public final BaseSocketTradeFragment fragment;

  public ChartRefreshTask(BaseSocketTradeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    if (!fragment.chartLayout.isShortPeriod()) {
      fragment.reloadRunnable.run();
    }
  }
}

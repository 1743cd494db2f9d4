/*
 * Registers the trading fragment as a listener on the K-line chart layout and declares no methods
 * of its own.
 */
package app.trade.callback;

import com.gallazo.app.base.BaseSocketTradeFragment;
import com.gallazo.app.home.chart.CFDTradeKChartFrameLayout;

public final class KChartCallback implements CFDTradeKChartFrameLayout.ChartListener {

  public final BaseSocketTradeFragment fragment;

  public KChartCallback(BaseSocketTradeFragment fragment) {
    this.fragment = fragment;
  }

}

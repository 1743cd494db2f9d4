package com.gallazo.trade.tab;

import com.gallazo.trade.view.TimeRootView;

/**
 * The chart's interval tabs report to this: TimeRootView stores the chosen interval on the fragment
 * and reloads its chart.
 */
public final class ChartTimeCallback implements TimeRootView.OnTimeTypeCallBack {
    public final ChartFragment fragment;

    public ChartTimeCallback(ChartFragment fragment) {
        this.fragment = fragment;
    }
}

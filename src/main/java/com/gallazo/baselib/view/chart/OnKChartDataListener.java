/*
 * Callbacks for data changes, invalidation and loading more history in a direction.
 */
package com.gallazo.baselib.view.chart;

public interface OnKChartDataListener {
    void onChanged();

    void onInvalidated();

    void onLoadHisMore(boolean ascending);
}

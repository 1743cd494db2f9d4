/*
 * Chart adapter that reports no data: counts, items and flags are constants, and its only state is
 * a listener told when the data set is invalidated.
 */
package com.gallazo.app.home.chart;

import com.gallazo.baselib.view.chart.ImaKCBAdapter;
import com.gallazo.baselib.view.chart.OnKChartDataListener;

/**
 * The type Candle Chart adapter.
 */
public class ImaKCAdapter extends ImaKCBAdapter {

    /**
     * The Listener.
     */
    public OnKChartDataListener listener;

    @Override
    public final int getCount() {
        // Zero items, so callers iterating by position get nothing to draw.
        return 0;
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getPriceTime(int position) {
        return 0;
    }

    @Override
    public final boolean isSelect(int position) {
        return false;
    }

    @Override
    public final int getInf(int position) {
        return -1;
    }

    @Override
    public final boolean isAddPoint(int position) {
        return false;
    }

    @Override
    public final boolean isLastIsAddPoint() {
        return false;
    }

    @Override
    public final void setOnKChartDataListener(OnKChartDataListener listener) {
        // A later call replaces the stored listener; passing null stops notifications.
        this.listener = listener;
    }

    @Override
    public final boolean isFirst(int position) {
        return false;
    }

    @Override
    public final void notifyDataSetChanged() {
        // Skipped without a listener, so notifying before registration does nothing.
        if (null != listener) {
            listener.onInvalidated();
        }
    }

}

/*
 * Closes the dialog from the failure panel's close button by calling its cancel, and then reports
 * the click to ThinkingData.
 */
package com.gallazo.app.dialog;

import android.view.View;

class OrderConfirmWithChartFailureCloseListener implements View.OnClickListener {
    public final OrderConfirmWithChartDialog dialog;

    public OrderConfirmWithChartFailureCloseListener(OrderConfirmWithChartDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
        cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}

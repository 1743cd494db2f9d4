/*
 * Click handler that only reports the tapped view to ThinkingData auto-tracking and changes no
 * dialog state.
 */
package com.gallazo.app.dialog;

import android.view.View;

class OrderConfirmWithChartSuccessPanelListener implements View.OnClickListener {
    public OrderConfirmWithChartSuccessPanelListener() {
    }

    @Override
    public void onClick(View v) {
        cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}

package com.gallazo.app.dialog;

import android.view.View;

/**
 * Only logs the click. Having a listener keeps taps on the success panel from passing through to
 * the views below it.
 */
class OrderConfirmWithChartDialog$8 implements View.OnClickListener {
    public OrderConfirmWithChartDialog$8() {
    }

    @Override
    public void onClick(View v) {
        cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}

/*
 * Click handler that DepositListFragment sets on emptyLayout. Each click goes to
 * ThinkingDataAutoTrackHelper with an empty string and nothing else.
 */
package com.gallazo.trade.tab;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

// Only reports the click to analytics.
public final class DepositTrackClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}

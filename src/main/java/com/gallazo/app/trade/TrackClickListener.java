/*
 * Reports each click on its view to ThinkingData's auto-track helper and does nothing else.
 */
package com.gallazo.app.trade;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

public final class TrackClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}

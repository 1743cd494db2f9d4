/*
 * Click listener whose only job is reporting each clicked view to the ThinkingData auto-track
 * helper.
 */
package com.gallazo.app.trade;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

public final class TrackingClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
    }
}

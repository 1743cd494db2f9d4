package com.gallazo.app.dialog;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

/**
 * Click listener that only reports the click to the auto-track helper.
 */
public final class TrackingClickListener implements View.OnClickListener {
    /**
     * Does nothing beyond tracking, so any real behaviour has to come from the view's other
     * listeners.
     */
    @Override
    public final void onClick(View v) {
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}

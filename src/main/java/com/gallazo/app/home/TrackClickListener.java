/*
 * Reports each click on its view to the analytics auto-tracker with an empty label and does
 * nothing else.
 */
package com.gallazo.app.home;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

public final class TrackClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}

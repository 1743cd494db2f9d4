/*
 * Click listener that only reports the tapped view to ThinkingData analytics.
 */
package com.gallazo.other;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

public final class ViewClickTrackListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}

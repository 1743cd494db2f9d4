/*
 * Click listener whose only action is reporting the click to the ThinkingData auto-track helper
 * with an empty string.
 */
package app.callbacks;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

public final class TrackClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}

/*
 * Click handler that does nothing except pass the click to ThinkingDataAutoTrackHelper with an
 * empty label.
 */
package dialoglisteners;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

public final class TrackOnlyClickListener implements View.OnClickListener {
    public TrackOnlyClickListener() {
    }

    @Override
    public final void onClick(View v) {
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}

/*
 * Click listener whose only action is reporting the clicked view to the auto-track helper.
 */
package dialoglisteners;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

public final class TrackingClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");

    }
}

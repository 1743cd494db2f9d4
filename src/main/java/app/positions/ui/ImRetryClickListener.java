/*
 * Handles the retry button on IMPositionDetailActivity. If BtnClickUtils reports a fast double
 * click on the same view id, it only reports the tap. Otherwise it logs a retry event, hides the
 * error view and calls requestDetail with the activity's stored userType, orderNo and orderTime.
 */
package app.positions.ui;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.positions.IMPositionDetailActivity;
import com.gallazo.baselib.utils.BtnClickUtils;

import app.tracking.EventTracker;

public final class ImRetryClickListener implements View.OnClickListener {
    public final IMPositionDetailActivity activity;

    public ImRetryClickListener(IMPositionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            // The tap is still reported to ThinkingData on this early return.
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }
        EventTracker.getInstance().trackEvent("retry", "PositionDetail", "click");
        activity.hideErrorView();
        activity.requestDetail(activity.userType, activity.orderNo, activity.orderTime);
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}

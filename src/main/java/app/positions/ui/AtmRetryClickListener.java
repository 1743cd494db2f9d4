/*
 * Handles the retry button on ATMPositionDetailActivity. If BtnClickUtils reports a fast double
 * click on the same view id, it only reports the tap. Otherwise it logs a retry event, hides the
 * error view and requests the product detail again with the activity's stored userType, orderNo
 * and orderTime.
 */
package app.positions.ui;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.positions.ATMPositionDetailActivity;
import com.gallazo.baselib.utils.BtnClickUtils;

import app.tracking.EventTracker;

public final class AtmRetryClickListener implements View.OnClickListener {
    public final ATMPositionDetailActivity activity;

    public AtmRetryClickListener(ATMPositionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            // The tap is still reported to ThinkingData on this early return.
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }
        EventTracker.getInstance().trackEvent("retry", "ATMPositionDetail", "click");
        activity.hideErrorView();
        activity.requestProductDetail(activity.userType, activity.orderNo, activity.orderTime);
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}

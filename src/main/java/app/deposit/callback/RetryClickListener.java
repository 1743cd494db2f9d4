/*
 * Retry button handler for the deposit screen. It logs the click, hides the error view, reruns the
 * activity's post-layout setup and reloads the initial data, in that order.
 */
package app.deposit.callback;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.trade.deposit.ImaDepositActivity;

import app.tracking.EventTracker;

public final class RetryClickListener implements View.OnClickListener {

    public final ImaDepositActivity activity;

    public RetryClickListener(ImaDepositActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A fast repeat click on the same view id is still reported to ThinkingData but does
        // nothing else.
        if (BtnClickUtils.isFastDoubleClick(view.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            return;
        }
        EventTracker.getInstance().trackEvent("retry", activity.pageName, "click");
        activity.hideErrorView();
        activity.onAfterLayout();
        activity.loadInitialData();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}

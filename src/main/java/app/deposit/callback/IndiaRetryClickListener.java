package app.deposit.callback;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.trade.deposit.ImaDepositIndiaActivity;

import app.tracking.EventTracker;

/**
 * Retry on the India deposit error page: hides it and loads channels, amounts, limits and the
 * rate again.
 */
public final class IndiaRetryClickListener implements View.OnClickListener {

    public final ImaDepositIndiaActivity activity;

    public IndiaRetryClickListener(ImaDepositIndiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (BtnClickUtils.isFastDoubleClick(view.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            return;
        }
        EventTracker.getInstance().trackEvent("retry", activity.pageName, "click");
        activity.hideErrorView();
        activity.loadInitialData();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}

package app.deposit.callback;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.trade.deposit.ImaDepositNigeriaActivity;

import app.tracking.EventTracker;

/**
 * Retry on the Nigeria deposit error page: hides it and reloads channels, amounts, limits and the
 * rate, as the page's own retry button does.
 */
public final class NigeriaRetryClickListener implements View.OnClickListener {

    public final ImaDepositNigeriaActivity activity;

    public NigeriaRetryClickListener(ImaDepositNigeriaActivity activity) {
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
        activity.onAfterLayout();
        activity.loadPageData();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}

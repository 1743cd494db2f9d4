package app.withdraw.listener;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.trade.withdraw.ImaWithdrawNigeriaActivity;

/**
 * Retry on the Nigeria withdrawal error view: hides it, drops the pending retry callback and loads
 * the withdrawal account again.
 */
public final class LoadErrorRetryListener implements View.OnClickListener {
    public final ImaWithdrawNigeriaActivity activity;

    public LoadErrorRetryListener(ImaWithdrawNigeriaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }
        activity.hideErrorView();
        activity.callback = null;
        activity.loadWithdrawInfo();
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}

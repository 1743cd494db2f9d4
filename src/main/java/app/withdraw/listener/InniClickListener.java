/*
 * Click handler for the Inni withdraw screen that hides the error view, clears the activity's
 * callback and reloads bank info and restrictions.
 */
package app.withdraw.listener;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.trade.withdraw.ImaWithdrawInniActivity;

public final class InniClickListener implements View.OnClickListener {
    public final ImaWithdrawInniActivity activity;

    public InniClickListener(ImaWithdrawInniActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // When BtnClickUtils reports a fast repeat click for this view id, the reloads are
        // skipped; the tracking call still runs on both paths.
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }

        activity.hideErrorView();
        // Cleared before the two loads start.
        activity.callback = null;

        activity.loadBankInfo();
        activity.loadRestrictions();
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}

/*
 * Handles the withdraw button on ImaWithdrawActivity. A fast repeated click on the same view id is
 * dropped; otherwise the error view is hidden and a new submit starts.
 */
package app.withdraw.listener;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.trade.withdraw.ImaWithdrawActivity;

public final class WithdrawClickListener implements View.OnClickListener {
    public final ImaWithdrawActivity activity;

    public WithdrawClickListener(ImaWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Dropped clicks are still reported to the click tracker before returning.
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }
        //隐藏错误页面
        activity.hideErrorView();
        // The stored callback is cleared and the bank info is loaded before submitWithdrawRequest
        // runs.
        activity.callback = null;
        activity.loadBankInfo();
        activity.submitWithdrawRequest();
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}

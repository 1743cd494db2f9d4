/*
 * Runs 300 ms after a successful order check to leave the channel screen for the success screen.
 * It opens ImaDepositSuccessActivity with the prepared bundle, clears balance and requests a new
 * one, closes both amount-entry screens, and finishes this activity.
 */
package com.gallazo.trade.deposit;

import android.os.Bundle;

import com.gallazo.app.req.trade.ImaReqBalance;
import com.gallazo.baselib.utils.ActivityManagerTools;
import com.gallazo.plib.user.ImaUserP;

class ChannelDepositSuccessRunnable implements Runnable {
    public final BaseDepositSelectChannelActivity activity;
    public final Bundle bundle;

    public ChannelDepositSuccessRunnable(BaseDepositSelectChannelActivity activity, Bundle bundle) {
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        // Skips opening a second success screen when one is already on top, and skips it when this
        // activity is gone; the cleanup below runs in every case.
        boolean isDestroyTop = ActivityManagerTools.getTopActivity() instanceof ImaDepositSuccessActivity;
        if (!isDestroyTop) {
            if (!activity.isActivityGone())
                activity.startActivityFromSameApp(ImaDepositSuccessActivity.class, bundle);
        }
        activity.balance = activity.blank;
        ImaReqBalance reqBalance = new ImaReqBalance();
        reqBalance.setSource("email");
        new ImaUserP<>().getBalance(reqBalance, new ChannelBalanceCallback(activity));

        ActivityManagerTools.finishActivity(BrzDepositActivity.class);
        ActivityManagerTools.finishActivity(DepositInputAmountActivity.class);

        activity.finish();
    }
}

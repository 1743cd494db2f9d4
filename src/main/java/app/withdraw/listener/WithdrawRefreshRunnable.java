/*
 * Runnable that makes ImaWithdrawActivity submit its withdraw request and then sync its PIX types
 * with false, in that order.
 */
package app.withdraw.listener;

import com.gallazo.trade.withdraw.ImaWithdrawActivity;

public final class WithdrawRefreshRunnable implements Runnable {
    public final ImaWithdrawActivity activity;

    public WithdrawRefreshRunnable(ImaWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        int requestNone = ImaWithdrawActivity.REQUEST_NONE;
        activity.submitWithdrawRequest();
        activity.syncPixTypes(false);
    }
}

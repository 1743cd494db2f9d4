package app.withdraw.listener;

import com.gallazo.trade.withdraw.ImaWithdrawInniActivity;

/**
 * Refreshes the account details.
 */
public final class InniDelayedRefreshTask implements Runnable {
    public final ImaWithdrawInniActivity activity;

    public InniDelayedRefreshTask(ImaWithdrawInniActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Only forwards to the activity's refresh; any delay comes from whoever posts this task.
        activity.refreshAccountInfo();
    }
}

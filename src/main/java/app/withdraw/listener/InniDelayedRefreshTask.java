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
        // Refreshes the balance and the withdrawal limits; any delay comes from whoever posts this task.
        activity.refreshBalance();
        activity.loadRestrictions();
    }
}

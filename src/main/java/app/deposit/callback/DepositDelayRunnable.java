/*
 * Scrolls the deposit screen's scroll view fully to the bottom each time it runs, reaching the
 * view through the activity's binding.
 */
package app.deposit.callback;

import android.view.View;

import com.gallazo.trade.deposit.ImaDepositActivity;

public final class DepositDelayRunnable implements Runnable {
    public final ImaDepositActivity activity;

    public DepositDelayRunnable(ImaDepositActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.depositBinding.scrollView.fullScroll(View.FOCUS_DOWN);
    }

}

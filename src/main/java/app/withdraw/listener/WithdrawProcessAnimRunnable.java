/*
 * Sets the process screen's animation view to the asset withdraw_process.json and starts playing
 * it, as a Runnable that can be posted to run later.
 */
package app.withdraw.listener;

import com.gallazo.trade.withdraw.ImaWithDrawProcessActivity;

public final class WithdrawProcessAnimRunnable implements Runnable {
    public final ImaWithDrawProcessActivity activity;

    public WithdrawProcessAnimRunnable(ImaWithDrawProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.withdrawProcessBinding.animationView.setAnimation("withdraw_process.json");
        activity.withdrawProcessBinding.animationView.playAnimation();
    }
}

/*
 * Sets the process screen's animation view to the asset withdraw_part_one.json and starts playing
 * it, as a Runnable that can be posted to run later.
 */
package app.withdraw.listener;

import com.gallazo.trade.withdraw.ImaWithDrawProcessActivity;

public final class WithdrawPartOneAnimRunnable implements Runnable {
    public final ImaWithDrawProcessActivity activity;

    public WithdrawPartOneAnimRunnable(ImaWithDrawProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.withdrawProcessBinding.animationView.setAnimation("withdraw_part_one.json");
        activity.withdrawProcessBinding.animationView.playAnimation();
    }
}

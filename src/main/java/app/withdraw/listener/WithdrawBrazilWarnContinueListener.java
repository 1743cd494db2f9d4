/*
 * Continue action of the Brazil withdraw warning dialog. It tracks a "continue" click on
 * "warning_dialog", then has the Inni withdraw activity refresh its withdrawal info.
 */
package app.withdraw.listener;

import app.tracking.EventTracker;

import com.gallazo.app.dialog.WithDrawBrazilWarnDialog;
import com.gallazo.trade.withdraw.ImaWithdrawInniActivity;

public final class WithdrawBrazilWarnContinueListener implements WithDrawBrazilWarnDialog.WarnConfirmListener {
    public final ImaWithdrawInniActivity activity;

    public WithdrawBrazilWarnContinueListener(ImaWithdrawInniActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContinue() {
        EventTracker.getInstance().trackEvent("continue", "warning_dialog", "click");
        activity.refreshWithdrawalInfo();
    }
}

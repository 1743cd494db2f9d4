/*
 * Handles the continue choice of the warning dialog: it logs a click event under the warning
 * dialog page and then asks the withdraw activity to show its confirm dialog, in that order.
 */
package app.withdraw.listener;

import app.tracking.EventTracker;
import com.gallazo.app.dialog.WithDrawBrazilWarnDialog;
import com.gallazo.trade.withdraw.ImaWithdrawActivity;

/**
 * 巴西警告弹窗回调
 */
public final class BrazilWarnDialogListener implements WithDrawBrazilWarnDialog.WarnConfirmListener {
    public final ImaWithdrawActivity activity;

    public BrazilWarnDialogListener(ImaWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContinue() {
        EventTracker.getInstance().trackEvent("continue", "warning_dialog", "click");

        activity.showConfirmDialog();
    }
}

/*
 * Continue handler for the withdraw warning dialog on the Nigeria screen. It records a continue
 * click and moves on to the confirm dialog, the same step taken when the warn flag asks for no
 * warning.
 */
package app.withdraw.listener;

import app.tracking.EventTracker;
import com.gallazo.app.dialog.WithDrawBrazilWarnDialog;
import com.gallazo.trade.withdraw.ImaWithdrawNigeriaActivity;

public final class WarningDialogListener implements WithDrawBrazilWarnDialog.WarnConfirmListener {
    public final ImaWithdrawNigeriaActivity activity;

    public WarningDialogListener(ImaWithdrawNigeriaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContinue() {
        EventTracker.getInstance().trackEvent(
                "continue",
                "warning_dialog",
                "click");
        ImaWithdrawNigeriaActivity.showConfirmDialog(activity);
    }
}

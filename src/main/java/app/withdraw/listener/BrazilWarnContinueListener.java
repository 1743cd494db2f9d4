/*
 * Links the warning dialog's continue button to the confirm step of the India withdrawal activity.
 * It records a click event, then opens the confirm dialog for the same activity.
 */
package app.withdraw.listener;

import app.tracking.EventTracker;

import com.gallazo.app.dialog.WithDrawBrazilWarnDialog;
import com.gallazo.trade.withdraw.ImaWithdrawIndiaActivity;

/**
 * Advances from warning dialog to confirmation.
 */
public final class BrazilWarnContinueListener
        implements WithDrawBrazilWarnDialog.WarnConfirmListener {
    public final ImaWithdrawIndiaActivity activity;

    public BrazilWarnContinueListener(ImaWithdrawIndiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContinue() {
        EventTracker.getInstance().trackEvent("continue", "warning_dialog", "click");
        ImaWithdrawIndiaActivity.showConfirmDialog(activity);
    }
}

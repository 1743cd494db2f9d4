/*
 * Handles confirmation in the OVO screen's exchange-rate dialog by logging a click and then
 * clicking the page button in code, but only when the activity's binding is set.
 */
package app.deposit.callback;

import app.tracking.EventTracker;
import com.gallazo.app.dialog.ExchangeRateUpdateDialog;
import com.gallazo.trade.deposit.ImaDepositOvoActivity;

public final class OvoExchangeRateConfirmListener implements ExchangeRateUpdateDialog.ConfirmListener {
    public final ImaDepositOvoActivity activity;
    public OvoExchangeRateConfirmListener(ImaDepositOvoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        EventTracker.getInstance().trackEvent("confirm", "ovo_deposit", "click");
        if (activity.binding != null) {
            activity.pageBinding.button.callOnClick();
        }

    }

}

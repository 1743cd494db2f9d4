/*
 * Confirm handler for the exchange-rate update dialog on the India withdraw screen: it records a
 * confirm click event and then submits again by clicking the form's send-request button from code.
 */
package app.withdraw.listener;

import app.tracking.EventTracker;
import com.gallazo.app.dialog.ExchangeRateUpdateDialog;
import com.gallazo.trade.withdraw.ImaWithdrawIndiaActivity;

public final class ExchangeRateDialogListener implements
        ExchangeRateUpdateDialog.ConfirmListener {
    public final ImaWithdrawIndiaActivity activity;

    public ExchangeRateDialogListener(ImaWithdrawIndiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        EventTracker.getInstance().trackEvent(
                "confirm",
                "exchange_rate_dialog",
                "click");
        // callOnClick runs the button's own click listener, so the same submit path as a user tap
        // is taken again.
        activity.formBinding.sendRequestButton.callOnClick();
    }
}

/*
 * Handles confirmation in the exchange-rate update dialog by recording a click event and then
 * triggering the activity's help text view so its own click handler runs.
 */
package app.withdraw.listener;

import com.gallazo.app.dialog.ExchangeRateUpdateDialog;
import app.tracking.EventTracker;
import com.gallazo.trade.withdraw.ImaWithdrawNigeriaActivity;

public final class ExchangeRateConfirmListener implements ExchangeRateUpdateDialog.ConfirmListener {
    public final ImaWithdrawNigeriaActivity activity;

    public ExchangeRateConfirmListener(ImaWithdrawNigeriaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        EventTracker.getInstance().trackEvent("confirm", "exchange_rate_dialog", "click");
        // callOnClick invokes the attached listener directly, without the click sound or
        // accessibility event that performClick adds.
        activity.formBinding.helpText.callOnClick();
    }
}

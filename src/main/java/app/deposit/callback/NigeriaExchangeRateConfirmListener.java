/*
 * Confirm handler for the exchange-rate dialog. It logs a click event, then fires the click
 * listener of view Q in the activity's deposit binding.
 */
package app.deposit.callback;

import com.gallazo.app.dialog.ExchangeRateUpdateDialog;
import com.gallazo.trade.deposit.ImaDepositNigeriaActivity;

import app.tracking.EventTracker;

public final class NigeriaExchangeRateConfirmListener implements ExchangeRateUpdateDialog.ConfirmListener {

    public final ImaDepositNigeriaActivity activity;

    public NigeriaExchangeRateConfirmListener(final ImaDepositNigeriaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        EventTracker.getInstance().trackEvent("confirm", "exchange_rate_dialog", "click");
        // callOnClick invokes the attached listener directly, without a real touch.
        activity.depositBinding.Q.callOnClick();
    }
}

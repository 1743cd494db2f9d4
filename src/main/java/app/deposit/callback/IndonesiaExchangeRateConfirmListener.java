/*
 * Handles confirmation in the Indonesia screen's exchange-rate update dialog by logging a click
 * and then calling the footer text's click handler, as if the user had tapped it.
 */
package app.deposit.callback;

import app.tracking.EventTracker;
import com.gallazo.app.dialog.ExchangeRateUpdateDialog;
import com.gallazo.trade.deposit.ImaDepositIndonesiaActivity;

public final class IndonesiaExchangeRateConfirmListener implements ExchangeRateUpdateDialog.ConfirmListener {
    public final ImaDepositIndonesiaActivity activity;

    public IndonesiaExchangeRateConfirmListener(ImaDepositIndonesiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        EventTracker.getInstance().trackEvent("confirm", "exchange_rate_dialog", "click");
        activity.depositBinding.footerText.callOnClick();
    }

}

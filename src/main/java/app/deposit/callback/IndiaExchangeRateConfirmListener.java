package app.deposit.callback;

import com.gallazo.app.dialog.ExchangeRateUpdateDialog;
import com.gallazo.trade.deposit.ImaDepositIndiaActivity;

import app.tracking.EventTracker;

/**
 * India deposit: logs the confirm click of the updated exchange rate and then replays it as a tap
 * on the submit view, so the order goes through the normal submit checks with the new rate.
 */
public final class IndiaExchangeRateConfirmListener implements ExchangeRateUpdateDialog.ConfirmListener {

    public final ImaDepositIndiaActivity activity;

    public IndiaExchangeRateConfirmListener(final ImaDepositIndiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        EventTracker.getInstance().trackEvent("confirm", "exchange_rate_dialog", "click");
        activity.depositBinding.hintText.callOnClick();
    }
}

/*
 * When the exchange rate dialog is confirmed, this tracks the click and then replays a click on
 * the submit button, so the submit flow runs again.
 */
package app.withdraw.listener;

import app.tracking.EventTracker;

import com.gallazo.app.dialog.ExchangeRateUpdateDialog;
import com.gallazo.trade.withdraw.ImaWithdrawInniActivity;

/**
 * Clicks the action button again once the exchange rate dialog is confirmed.
 */
public final class InniExchangeRateConfirmListener implements ExchangeRateUpdateDialog.ConfirmListener {
    public final ImaWithdrawInniActivity activity;

    public InniExchangeRateConfirmListener(ImaWithdrawInniActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        EventTracker.getInstance().trackEvent("confirm", "exchange_rate_dialog", "click");
        // callOnClick runs the button's click listener directly, without any touch feedback.
        activity.binding.submitButton.callOnClick();
    }
}

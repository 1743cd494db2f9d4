/*
 * Handles confirmation in the deposit screen's exchange-rate update dialog by logging a click and
 * then submitting again.
 */
package app.deposit.callback;

import app.tracking.EventTracker;
import com.gallazo.app.dialog.ExchangeRateUpdateDialog;
import com.gallazo.trade.deposit.ImaDepositActivity;

public final class ExchangeRateConfirmListener implements ExchangeRateUpdateDialog.ConfirmListener {
    public final ImaDepositActivity activity;

    public ExchangeRateConfirmListener(ImaDepositActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        EventTracker.getInstance().trackEvent("confirm", "exchange_rate_dialog", "click");
        // With a pending checkOrder, the order is created directly after onAfterLayout. Otherwise
        // the submit view is clicked in code so that the normal submit path runs.
        if (activity.checkOrder != null) {
            activity.onAfterLayout();
            activity.createOrder(activity.checkOrder);
        } else {
            activity.depositBinding.submitView.callOnClick();
        }

    }

}

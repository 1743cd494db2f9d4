/*
 * Deposit-activity listener for the amount-limit dialog that only keeps the activity and dialog
 * references passed to its constructor.
 */
package app.deposit.callback;

import com.gallazo.app.dialog.ImaAmountLimitDialog;
import com.gallazo.trade.deposit.ImaDepositIndiaActivity;

public final class DepositAmountLimitListener implements ImaAmountLimitDialog.AmountLimitListener {

    public final ImaDepositIndiaActivity activity;
    public final ImaAmountLimitDialog dialog;

    public DepositAmountLimitListener(final ImaDepositIndiaActivity activity, final ImaAmountLimitDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}

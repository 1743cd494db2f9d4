/*
 * Implements BrazilPixAppDialog.CloseListener for the PIX deposit screen, carrying the activity
 * and the app name passed at construction.
 */
package app.deposit.callback;

import com.gallazo.app.dialog.BrazilPixAppDialog;
import com.gallazo.trade.deposit.ImaDepositPIXActivity;

public final class PixAppSelectListener implements BrazilPixAppDialog.CloseListener {

    public final ImaDepositPIXActivity activity;
    public final String appName;

    public PixAppSelectListener(ImaDepositPIXActivity activity, String appName) {
        this.activity = activity;
        this.appName = appName;
    }

}

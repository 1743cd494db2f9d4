package app.callbacks;

import android.app.Dialog;

import app.notification.NotificationPushManager;
import com.gallazo.app.home.NewMainActivity;
import com.gallazo.trade.tab.ChartFragment;

/**
 * Closes the chart fragment's notification dialog when the notification flow reports a result, and
 * shows its loading state on a prompt.
 */
public final class ChartDialogCallback implements NotificationPushManager.ResultCallback {
    public final NewMainActivity activity;
    public final String symbol;
    public final boolean showPrompt;

    public ChartDialogCallback(NewMainActivity activity, String symbol, boolean showPrompt) {
        this.activity = activity;
        this.symbol = symbol;
        this.showPrompt = showPrompt;
    }

    @Override
    public void onResult(boolean isSuccess, boolean isConfirm) {
        ChartFragment fragment = activity.chartFragment;
        // Without a chart fragment there is no dialog to close and nowhere to send the alert.
        if (fragment == null) {
            return;
        }
        fragment.dismissNotificationDialog();
        // The price alert is sent only when the user confirmed; isSuccess is not consulted.
        if (isConfirm) {
            activity.chartFragment.sendPriceAlert(symbol, showPrompt);
        }
    }

    @Override
    public void onPrompt() {
        Dialog dialog;
        if (activity.chartFragment != null) {
            dialog = activity.chartFragment.notificationDialog;
            // Only a dialog that is currently showing shows its loading state.
            if (dialog != null && dialog.isShowing()) {
                activity.chartFragment.notificationDialog.startLoading();
            }
        }

    }
}

/*
 * Receives the result of a notification request made for AddAlertsActivity. onPrompt puts the
 * activity's notification dialog into loading while the prompt is pending. onResult stops that
 * loading, closes the dialog, logs both flags and continues with submitting the alert.
 */
package app.alerts.ui;

import android.app.Dialog;

import com.gallazo.app.alerts.AddAlertsActivity;

import app.notification.NotificationPushManager;
import app.tracking.EventTracker;

public final class AlertNotificationCallback implements NotificationPushManager.ResultCallback {
    public final AddAlertsActivity activity;

    public AlertNotificationCallback(AddAlertsActivity addAlertsActivity) {
        this.activity = addAlertsActivity;
    }

    @Override
    public final void onResult(boolean isSuccess, boolean status) {
        // The dialog is closed first in every case. The alert is then submitted only when status is
        // true, whatever isSuccess says.
        AddAlertsActivity alertsActivity = this.activity;
        Dialog dialog = alertsActivity.notificationDialog;
        // Both hooks touch the dialog only while it is showing, so a dismissed or never-created
        // dialog is left alone.
        if (dialog != null && dialog.isShowing()) {
            alertsActivity.notificationDialog.stopLoading();
            alertsActivity.notificationDialog.cancel();
        }

        // The remark reads, for example, "current_statustrue;success:false", with no separator
        // after the first key.
        EventTracker.getInstance().trackEventWithRemark("notification", alertsActivity.pageName, "response", "current_status" + status + ";success:" + isSuccess);
        if (status) {
            alertsActivity.submitAlert();
        }
    }

    @Override
    public final void onPrompt() {
        AddAlertsActivity alertsActivity = this.activity;
        Dialog dialog = alertsActivity.notificationDialog;
        if (dialog != null && dialog.isShowing()) {
            alertsActivity.notificationDialog.startLoading();
        }
    }
}

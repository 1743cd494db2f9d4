/*
 * Binds a DialogDeleteAlert listener to a MyAlertsActivity, which it only stores; it declares no
 * listener methods of its own.
 */
package app.alerts.ui;

import com.gallazo.app.alerts.MyAlertsActivity;
import com.gallazo.app.dialog.DialogDeleteAlert;

public final class DeleteDialogCallback implements DialogDeleteAlert.DeleteAlertListener {
    public final MyAlertsActivity activity;

    public DeleteDialogCallback(MyAlertsActivity myAlertsActivity) {
        this.activity = myAlertsActivity;
    }
}

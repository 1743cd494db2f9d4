/*
 * Wraps a call to the delete alert's stopLoading so it can be posted or scheduled as a Runnable.
 */
package dialoglisteners;

import com.gallazo.app.dialog.DialogDeleteAlert;

public final class DeleteAlertRunnable implements Runnable {
    public final DialogDeleteAlert alert;

    public DeleteAlertRunnable(DialogDeleteAlert alert) {
        this.alert = alert;
    }

    @Override
    public void run() {
        alert.stopLoading();
    }
}

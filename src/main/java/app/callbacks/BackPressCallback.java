/*
 * Dismiss callback for the version dialog. It records a backPress click event for the welcome page
 * and then asks the main activity to exit the app.
 */
package app.callbacks;

import com.gallazo.app.dialog.ImaDialogVersion;
import com.gallazo.app.home.NewMainActivity;

import app.tracking.EventTracker;

public final class BackPressCallback implements ImaDialogVersion.DismissCallback {
    public BackPressCallback(NewMainActivity activity) {
        this.activity = activity;
    }
    public final NewMainActivity activity;
    @Override
    public final void onDismiss() {
        EventTracker.getInstance().trackEvent(
                "backPress",
                "welcome",
                "click"
        );

        // Runs after tracking, so the back-press event is recorded before the activity starts
        // exiting.
        activity.exitApp();
    }
}

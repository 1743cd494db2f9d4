/*
 * Dismiss callback for the welcome screen's version dialog: it logs a back-press event and then
 * exits the app through the activity.
 */
package app.callbacks;

import com.gallazo.app.dialog.ImaDialogVersion;
import com.gallazo.app.home.IMWelcomeBaseActivity;

import app.tracking.EventTracker;

/** 更新弹窗关闭后直接退出应用。 */
public final class WelcomeBackPressListener implements ImaDialogVersion.DismissCallback {

    public final IMWelcomeBaseActivity activity;

    public WelcomeBackPressListener(IMWelcomeBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        EventTracker.getInstance().trackEvent("backPress", "welcome", "click");
        // Tracking comes first so the event is recorded before the app exits.
        activity.exitApp();
    }
}

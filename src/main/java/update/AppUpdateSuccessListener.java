package update;

import com.gallazo.about.ImaMeAboutActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.UpdateAvailability;

import app.tracking.EventTracker;

/**
 * Google Play's answer to the in-app update check of the about screen: a newer version in Play
 * shows the update prompt, with the download URL the server gave.
 */
public final class AppUpdateSuccessListener implements OnSuccessListener<AppUpdateInfo> {
    public final ImaMeAboutActivity activity;
    public final String downUrl;

    public AppUpdateSuccessListener(ImaMeAboutActivity activity, String downUrl) {
        this.activity = activity;
        this.downUrl = downUrl;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        boolean available = info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE;
        EventTracker.getInstance().trackEventWithRemark("google_version_check", "google_version_check", "response",
                "available:" + available + ",version code:" + info.availableVersionCode());
        if (available && !activity.isActivityGone()) {
            activity.showUpdateAvailable(String.valueOf(info.availableVersionCode()), downUrl);
        }
    }
}

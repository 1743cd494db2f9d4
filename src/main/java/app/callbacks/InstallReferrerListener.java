package app.callbacks;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.gallazo.app.home.NewBaseWelcomeActivity;

import app.tracking.EventTracker;

/**
 * Reads the install referrer on a background thread once the client is connected.
 */
public final class InstallReferrerListener implements InstallReferrerStateListener {
    public final NewBaseWelcomeActivity activity;
    public final InstallReferrerClient client;
    public final StringBuilder builder;

    public InstallReferrerListener(NewBaseWelcomeActivity a, InstallReferrerClient c, StringBuilder b) {
        activity = a;
        client = c;
        builder = b;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        // Nothing starts once the activity is finishing; the connection is then ended. The response
        // code is passed on unchanged, failure codes included.
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            new Thread(new InstallReferrerTask(responseCode, client, builder)).start();
        } else {
            client.endConnection();
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
        // Only tracked. No reconnect is attempted here.
        EventTracker.getInstance().trackEventWithRemark("install_referrer", "install", "response", "InstallReferrerServiceDisconnected");
    }
}

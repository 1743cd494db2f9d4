package app.callbacks;

import android.os.RemoteException;
import android.text.TextUtils;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;
import com.gallazo.baselib.utils.SPUtils;

import app.tracking.EventTracker;

/**
 * Reads the install referrer once the client has connected, off the callback's thread. Codes 0,
 * 1 and 2 are the library's OK, SERVICE_UNAVAILABLE and FEATURE_NOT_SUPPORTED; any other code is
 * not logged.
 */
public final class InstallReferrerTask implements Runnable {
    public final int responseCode;
    public final InstallReferrerClient client;
    public final StringBuilder builder;

    public InstallReferrerTask(int responseCode, InstallReferrerClient client, StringBuilder builder) {
        this.responseCode = responseCode;
        this.client = client;
        this.builder = builder;
    }

    @Override
    public void run() {
        switch (responseCode) {
            case InstallReferrerClient.InstallReferrerResponse.OK:
                // If the client is not ready, nothing is stored or tracked.
                if (client.isReady()) {
                    try {
                        ReferrerDetails details = client.getInstallReferrer();
                        String referrerUrl = details.getInstallReferrer();
                        long appInstallTime = details.getInstallBeginTimestampSeconds();
                        // The URL is cut to its first 100 characters.
                        if (!TextUtils.isEmpty(referrerUrl) && referrerUrl.length() > 100) {
                            referrerUrl = referrerUrl.substring(0, 100);
                        }
                        builder.append("referrerUrl:").append(referrerUrl)
                                .append(",referrerClickTime:").append(details.getReferrerClickTimestampSeconds())
                                .append(",appInstallTime:").append(appInstallTime);
                        String referrer = builder.toString();
                        SPUtils.putString("GPInstallAppVersion", "2.0.6");
                        SPUtils.putString("GPInstallEvent", referrer);
                        EventTracker.getInstance().trackEventInfo("install_referrer", "install", "response", referrer, appInstallTime + "");
                    } catch (RemoteException e) {
                        EventTracker.getInstance().trackEventWithRemark("install_referrer", "install", "response",
                                "error:" + e.getLocalizedMessage());
                    }
                }
                break;
            case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                EventTracker.getInstance().trackEventWithRemark("install_referrer", "install", "response", "Connection couldn't be established.");
                break;
            case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                EventTracker.getInstance().trackEventWithRemark("install_referrer", "install", "response", "API not available on the current Play Store app.");
                break;
            default:
                break;
        }
        client.endConnection();
    }
}

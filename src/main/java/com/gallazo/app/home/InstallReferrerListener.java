/*
 * Handles the Play Install Referrer setup result for the welcome activity. After a successful
 * setup it reads the referrer details, builds one summary string, saves it in preferences and logs
 * it as a tracking event. Other results are logged as error remarks. The work runs on a new
 * thread, and the connection is ended on that thread after the switch. The caller's StringBuilder
 * is appended to and is never cleared.
 */
package com.gallazo.app.home;

import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.gallazo.baselib.utils.SPUtils;

import app.tracking.EventTracker;

public final class InstallReferrerListener implements InstallReferrerStateListener {
    public final IMWelcomeBaseActivity activity;
    public final InstallReferrerClient client;
    public final StringBuilder referrerBuilder;

    public InstallReferrerListener(IMWelcomeBaseActivity activity, InstallReferrerClient client, StringBuilder sb) {
        this.activity = activity;
        this.client = client;
        this.referrerBuilder = sb;
    }

    @Override public void onInstallReferrerSetupFinished(final int responseCode) {
        IMWelcomeBaseActivity activity = this.activity;
        // Nothing is queried or logged once the activity is finishing or destroyed; the
        // connection is ended.
        if (activity.isDestroyed() || activity.isFinishing()) {
            this.client.endConnection();
            return;
        }

        // The query runs on a fresh thread instead of inside the callback. responseCode is final
        // so that the inner Runnable can read it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                switch (responseCode) {
                    // Details are read only on code 0, and only if the client reports ready; a
                    // client that is not ready logs nothing. Codes without a case just fall
                    // through to endConnection.
                    case 0:
                        if (InstallReferrerListener.this.client.isReady()) {
                            try {
                                ReferrerDetails details = InstallReferrerListener.this.client.getInstallReferrer();
                                String referrerUrl = details.getInstallReferrer();
                                long referrerClickTime = details.getReferrerClickTimestampSeconds();
                                long appInstallTime = details.getInstallBeginTimestampSeconds();
                                // Keeps only the first 100 characters, so a 250-character referrer
                                // becomes characters 0 to 99. A null referrer skips the cut and is
                                // appended as "null".
                                if (!TextUtils.isEmpty(referrerUrl) && referrerUrl.length() > 100) {
                                    referrerUrl = referrerUrl.substring(0, 100);
                                }
                                StringBuilder sb = InstallReferrerListener.this.referrerBuilder;
                                // Builds a summary of the form
                                // referrerUrl:<url>,referrerClickTime:<seconds>,appInstallTime:<seconds>.
                                sb.append("referrerUrl:");
                                sb.append(referrerUrl);
                                sb.append(",referrerClickTime:");
                                sb.append(referrerClickTime);
                                sb.append(",appInstallTime:");
                                sb.append(appInstallTime);
                                String referrer = sb.toString();
                                SPUtils.putString("GPInstallAppVersion", "2.0.6");
                                SPUtils.putString("GPInstallEvent", referrer);
                                EventTracker tracker = EventTracker.getInstance();
                                tracker.trackEventInfo("install_referrer", "install", "response", referrer, appInstallTime + "");
                                Log.v("ooo", referrer);
                            } catch (RemoteException e) {
                                e.printStackTrace();
                                EventTracker tracker = EventTracker.getInstance();
                                // The RemoteException is logged as "error:" followed by its
                                // message, and the connection is still ended after the switch.
                                tracker.trackEventWithRemark("install_referrer", "install", "response", new StringBuilder("error:").append(e.getLocalizedMessage()).toString());
                            }
                        }
                        break;
                    case 1:
                        EventTracker.getInstance().trackEventWithRemark("install_referrer", "install", "response", "Connection couldn't be established.");
                        break;
                    case 2:
                        EventTracker.getInstance().trackEventWithRemark("install_referrer", "install", "response", "API not available on the current Play Store app.");
                        break;
                }
                InstallReferrerListener.this.client.endConnection();
            }
        }).start();
    }

    /**
     * Only logs the disconnect; nothing here reconnects.
     */
    @Override public void onInstallReferrerServiceDisconnected() {
        EventTracker.getInstance().trackEventWithRemark("install_referrer", "install", "response", "InstallReferrerServiceDisconnected");
    }
}

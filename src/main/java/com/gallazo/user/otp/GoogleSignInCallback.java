/*
 * Receives the Google sign-in outcome and routes it to the activity on the UI thread. A non-empty
 * token string leads to a login request through GoogleLoginRunnable. An empty or non-String
 * result, or a call to onSelected, leads to the failure dialog through GoogleLoginFailRunnable.
 */
package com.gallazo.user.otp;

import android.text.TextUtils;

import ui.widget.SelectionListener;
import app.tracking.EventTracker;

public final class GoogleSignInCallback implements SelectionListener {

    public final ImaLoginOTPBaseActivity activity;
    public final String country;
    public final String customBaseUrl;
    public final String tag;

    public GoogleSignInCallback(ImaLoginOTPBaseActivity activity, String tag, String country, String customBaseUrl) {
        this.activity = activity;
        this.tag = tag;
        this.country = country;
        this.customBaseUrl = customBaseUrl;
    }

    @Override
    public void onCleared(Object result) {
        // A result that arrives while the activity is finishing or destroyed is dropped, so
        // neither a request nor a dialog is started.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        String token = "";
        if (result instanceof String) {
            token = (String) result;
        }

        if (TextUtils.isEmpty(token)) {
            onSelected(token);
            return;
        }
        // Only a masked placeholder is tracked, never the token value.
        EventTracker.getInstance().trackEventWithRemark("google_sdk", tag, "response", "access token:" + "***");
        activity.runOnUiThread(new GoogleLoginRunnable(this, token));
    }

    @Override
    public void onSelected(Object result) {
        activity.runOnUiThread(new GoogleLoginFailRunnable(this, result));
    }
}

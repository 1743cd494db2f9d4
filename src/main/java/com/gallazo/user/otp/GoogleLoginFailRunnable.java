/*
 * Shows the Google login failure dialog on the UI thread and records the outcome in event
 * tracking. A String result replaces the default network-error text used in the tracked remarks,
 * while the dialog receives the failure title and the network-error string.
 */
package com.gallazo.user.otp;

import app.tracking.EventTracker;

import com.gallazo.app.R;

public final class GoogleLoginFailRunnable implements Runnable {

    public final GoogleSignInCallback callback;
    public final Object result;

    public GoogleLoginFailRunnable(GoogleSignInCallback callback, Object result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        final String title = callback.activity.getAppResources().getString(R.string.ima_text_error_account_login_failure);
        String msg = callback.activity.getAppResources().getString(R.string.ima_text_net_error);
        final String confirmBtn = callback.activity.getAppResources().getString(R.string.ima_text_net_error);
        if (result instanceof String) {
            msg = (String) result;
        }
        // The two tracking calls bracket the dialog call, logging the same message first under
        // "response" and then under "loadComplete".
        EventTracker.getInstance().trackEventWithRemark("google_sdk_show_failed_dialog", callback.tag, "response", "failed:" + msg);
        callback.activity.showFailDialog(title, confirmBtn);
        EventTracker.getInstance().trackEventWithRemark("google_sdk_show_failed_dialog", callback.tag, "loadComplete", "failed:" + msg);
    }
}

/*
 * Runs the Google login request on the UI thread, passing the token plus the country, base URL and
 * tag that the callback captured when sign-in began.
 */
package com.gallazo.user.otp;

public final class GoogleLoginRunnable implements Runnable {
    public final GoogleSignInCallback callback;
    public final String token;

    public GoogleLoginRunnable(GoogleSignInCallback callback, String token) {
        this.callback = callback;
        this.token = token;
    }

    @Override
    public void run() {
        callback.activity.doGoogleLogin(token, callback.country, callback.customBaseUrl, callback.tag);
    }
}

/*
 * When run, focuses the login account field, fills it with the given text and places the cursor.
 * Null or empty text leaves the field untouched.
 */
package com.gallazo.user.login;

import android.text.TextUtils;

public final class FillLoginInputRunnable implements Runnable {
    public final ImaLoginFragment fragment;
    public final String text;

    public FillLoginInputRunnable(ImaLoginFragment imaLoginFragment, String text) {
        this.fragment = imaLoginFragment;
        this.text = text;
    }

    @Override
    public void run() {
        if (!TextUtils.isEmpty(text)) {
            fragment.loginBinding.usernameInput.requestFocus();
            fragment.loginBinding.usernameInput.setText(text);
            // Both caps leave the cursor at min(length, 30) because the second cap is lower. For
            // example, length 75 gives 60 and then 30, length 45 gives 30, and length 12 gives 12.
            int maxSize = text.length();
            if (maxSize > 60) {
                maxSize = 60;
            }
            int scaleSize = maxSize;
            if (scaleSize > 30) {
                scaleSize = 30;
            }
            fragment.loginBinding.usernameInput.setSelection(scaleSize);
        }
    }
}

/*
 * Runnable that puts a given text into the login fragment's account field. When the text is
 * non-empty it focuses the field, sets the text and places the cursor at its end, capped at index
 * 60; empty or null text leaves the field untouched.
 */
package com.gallazo.user.otp;

import android.text.TextUtils;

public final class SetTextRunnable implements Runnable {
    public final ImaLoginOTPFragment fragment;
    public final String text;

    public SetTextRunnable(ImaLoginOTPFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public void run() {
        if (!TextUtils.isEmpty(this.text)) {
            this.fragment.loginBinding.inputField.requestFocus();
            this.fragment.loginBinding.inputField.setText(this.text);
            int index = this.text.length();
            // e.g. a 75-character text puts the cursor at 60, while a 20-character text puts it at
            // 20.
            if (index > 60) {
                index = 60;
            }
            this.fragment.loginBinding.inputField.setSelection(index);
        }
    }
}

/*
 * Each time the login password field loses focus, calls the fragment's validatePassword with
 * false; gaining focus is ignored.
 */
package com.gallazo.user.otp;

import android.view.View;

import com.gallazo.baselib.view.ImaInputPasswordView;

public final class LoginOtpPasswordFocusListener implements ImaInputPasswordView.OnFocusChangeEvent {

    public LoginOtpPasswordFocusListener(ImaLoginOTPFragment fragment) {
        this.fragment = fragment;
    }

    public final ImaLoginOTPFragment fragment;

    @Override
    public void onChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            this.fragment.validatePassword(false);
        }
    }
}

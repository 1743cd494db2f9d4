/*
 * Focus listener for the phone registration fragment's password input. On losing focus it calls
 * the fragment's validatePassword with false; gaining focus does nothing.
 */
package com.gallazo.user.otp;

import android.view.View;

import com.gallazo.baselib.view.ImaInputPasswordView;

/**
 * Validates the password input when it loses focus.
 */
public final class PasswordFocusListener implements ImaInputPasswordView.OnFocusChangeEvent {
    public final ImaPhoneRegisterOTPFragment fragment;

    public PasswordFocusListener(ImaPhoneRegisterOTPFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChange(View view, boolean z) {
        if (!z) {
            this.fragment.validatePassword(false);
        }
    }
}

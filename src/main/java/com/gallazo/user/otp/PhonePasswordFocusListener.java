/*
 * When the phone login password field loses focus, calls the fragment's validatePassword with
 * false; gaining focus is ignored.
 */
package com.gallazo.user.otp;

import android.view.View;

import com.gallazo.baselib.view.ImaInputPasswordView;

public final class PhonePasswordFocusListener implements ImaInputPasswordView.OnFocusChangeEvent {

    public PhonePasswordFocusListener(ImaPhoneLoginOTPFragment fragment) {
        this.fragment = fragment;
    }

    public final ImaPhoneLoginOTPFragment fragment;

    @Override
    public void onChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            this.fragment.validatePassword(false);
        }
    }
}

/*
 * When the register password field loses focus, calls the fragment's validatePassword with false.
 * Gaining focus does nothing.
 */
package com.gallazo.user.otp;

import android.view.View;

import com.gallazo.baselib.view.ImaInputPasswordView;

public final class RegisterOtpPasswordFocusListener implements ImaInputPasswordView.OnFocusChangeEvent {
    public final ImaRegisterOTPFragment fragment;

    public RegisterOtpPasswordFocusListener(ImaRegisterOTPFragment imaRegisterOTPFragment) {
        this.fragment = imaRegisterOTPFragment;
    }

    @Override
    public final void onChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            this.fragment.validatePassword(false);
        }
    }
}

/*
 * Text watcher for the phone registration fragment's password input. After each edit it sets the
 * bold style while the field holds any character and resets the style when it is empty. It then
 * clears the fragment's error tips.
 */
package com.gallazo.user.otp;

import android.text.Editable;

import com.gallazo.baselib.view.ImaInputPasswordView;

/**
 * Toggles the bold text style of the password input and clears error tips on every change.
 */
public final class PasswordTextWatcher implements ImaInputPasswordView.OnEditTextChange {
    public final ImaPhoneRegisterOTPFragment fragment;

    public PasswordTextWatcher(ImaPhoneRegisterOTPFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Length counts spaces, so a single space already switches to bold.
        if (s.toString().length() > 0) {
            this.fragment.registerBinding.passwordInput.setEditInputTextBoldStyle();
        } else {
            this.fragment.registerBinding.passwordInput.resetEditInputTextStyle();
        }
        this.fragment.clearErrorTips();
    }
}

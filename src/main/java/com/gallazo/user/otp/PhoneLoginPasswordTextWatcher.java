/*
 * Runs after each edit of the phone login password field: non-empty text gets the bold style and
 * empty text gets the default style back, then the fragment's input status is reset. The other two
 * watcher hooks are empty.
 */
package com.gallazo.user.otp;

import android.text.Editable;

import com.gallazo.baselib.view.ImaInputPasswordView;

public final class PhoneLoginPasswordTextWatcher implements ImaInputPasswordView.OnEditTextChange {
    public PhoneLoginPasswordTextWatcher(ImaPhoneLoginOTPFragment fragment) {
        this.fragment = fragment;
    }

    public final ImaPhoneLoginOTPFragment fragment;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.toString().length() > 0) {
            this.fragment.loginBinding.passwordField.setEditInputTextBoldStyle();
        } else {
            this.fragment.loginBinding.passwordField.resetEditInputTextStyle();
        }
        // The reset runs on every change, including one that clears the field.
        ImaPhoneLoginOTPFragment.resetInputStatus(this.fragment);
    }
}

/*
 * Runs after each edit of the login password field: non-empty text gets the bold input style,
 * empty text gets the default style back, and then the fragment's error views are reset. The
 * before-change and on-change hooks are left empty.
 */
package com.gallazo.user.otp;

import android.text.Editable;

import com.gallazo.baselib.view.ImaInputPasswordView;

//登录页密码框输入监听器
public final class LoginOtpPasswordTextWatcher implements ImaInputPasswordView.OnEditTextChange {
    public LoginOtpPasswordTextWatcher(ImaLoginOTPFragment fragment) {
        this.fragment = fragment;
    }

    public final ImaLoginOTPFragment fragment;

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
        // Runs on every edit, including one that empties the field, so error views are reset as
        // soon as the password changes.
        ImaLoginOTPFragment.resetErrorViews(this.fragment);
    }
}

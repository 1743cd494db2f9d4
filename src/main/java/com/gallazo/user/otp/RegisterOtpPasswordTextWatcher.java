/*
 * After each edit of the register password field, applies the bold style when the text is
 * non-empty or the default style when it is empty, then clears the fragment's error views. Unlike
 * the email watcher it requests no suggestions. The before- and on-change hooks are empty.
 */
package com.gallazo.user.otp;

import android.text.Editable;

import com.gallazo.baselib.view.ImaInputPasswordView;

public final class RegisterOtpPasswordTextWatcher implements ImaInputPasswordView.OnEditTextChange {
    public final ImaRegisterOTPFragment fragment;

    @Override
    public final void afterTextChanged(Editable editable) {
        if (editable.toString().length() > 0) this.fragment.registerBinding.passwordInput.setEditInputTextBoldStyle();
        else this.fragment.registerBinding.passwordInput.resetEditInputTextStyle();
        this.fragment.resetErrorViews();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public RegisterOtpPasswordTextWatcher(ImaRegisterOTPFragment imaRegisterOTPFragment) {
        this.fragment = imaRegisterOTPFragment;
    }
}

/*
 * Text watcher for the phone registration fragment's main input. After each edit it bolds
 * non-empty text, resets the style when the field empties and clears the fragment's error tips.
 */
package com.gallazo.user.otp;

import android.text.Editable;

import com.gallazo.baselib.view.ImaInputView;

/**
 * Toggles the bold text style of the phone input and clears error tips on every change.
 */
public final class PhoneTextWatcher implements ImaInputView.OnEditTextChange {
    public final ImaPhoneRegisterOTPFragment fragment;

    public PhoneTextWatcher(ImaPhoneRegisterOTPFragment fragment) {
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
        // Any character, even a space, counts as content here.
        if (s.toString().length() > 0) {
            this.fragment.registerBinding.inputView.setEditInputTextBoldStyle();
        } else {
            this.fragment.registerBinding.inputView.resetEditInputTextStyle();
        }
        this.fragment.clearErrorTips();
    }
}

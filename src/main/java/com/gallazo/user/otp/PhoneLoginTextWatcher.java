/*
 * Runs after each edit of the phone number field. It resets the phone fragment's input status
 * first, then uses the bold style for non-empty text and the default style for empty text. Unlike
 * the email watcher, it does not rebuild a suggestion list.
 */
package com.gallazo.user.otp;

import android.text.Editable;

import com.gallazo.baselib.view.ImaInputView;

//登录页账号框输入监听器
public final class PhoneLoginTextWatcher implements ImaInputView.OnEditTextChange {
    public PhoneLoginTextWatcher(ImaPhoneLoginOTPFragment fragment) {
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
        ImaPhoneLoginOTPFragment.resetInputStatus(this.fragment);
        if (s.toString().length() > 0) {
            this.fragment.loginBinding.inputField.setEditInputTextBoldStyle();
        } else {
            this.fragment.loginBinding.inputField.resetEditInputTextStyle();
        }
    }
}

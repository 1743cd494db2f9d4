/*
 * Runs after each edit of the login account field. It first resets the fragment's error views,
 * then picks the bold style for non-empty text or the default style for empty text. Last, it
 * rebuilds the email suggestion list from the current text through the fragment's
 * setupSuggestions.
 */
package com.gallazo.user.otp;

import android.text.Editable;

import com.gallazo.baselib.view.ImaInputView;

//登录页账号框输入监听器
public final class LoginOtpTextWatcher implements ImaInputView.OnEditTextChange {
    public LoginOtpTextWatcher(ImaLoginOTPFragment fragment) {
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
        ImaLoginOTPFragment.resetErrorViews(this.fragment);
        if (s.toString().length() > 0) {
            this.fragment.loginBinding.inputField.setEditInputTextBoldStyle();
        } else {
            this.fragment.loginBinding.inputField.resetEditInputTextStyle();
        }
        // Suggestions are recomputed on every change, including when the field is emptied, using
        // the fragment's own recycler list and adapter.
        this.fragment.setupSuggestions(s.toString(), this.fragment.loginBinding.recyclerList, this.fragment.suggestionAdapter);
    }
}

/*
 * When the login account field loses focus, runs the fragment's validateEmail with false and hides
 * the suggestion list; gaining focus does nothing.
 */
package com.gallazo.user.otp;

import android.view.View;

import com.gallazo.baselib.view.ImaInputView;

//登录页账号框焦点变化监听器
public final class LoginOtpFocusListener implements ImaInputView.OnFocusChangeEvent {

    public LoginOtpFocusListener(ImaLoginOTPFragment fragment) {
        this.fragment = fragment;
    }

    public final ImaLoginOTPFragment fragment;

    @Override
    public void onChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            //校验邮箱
            this.fragment.validateEmail(false);
            // Suggestions are hidden every time focus leaves the account field.
            this.fragment.loginBinding.recyclerList.setVisibility(View.GONE);
        }
    }
}

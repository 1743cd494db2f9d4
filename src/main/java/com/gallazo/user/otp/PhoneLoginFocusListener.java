/*
 * When the phone number field loses focus, runs the phone fragment's validatePhone with false and
 * hides the suggestion list; gaining focus does nothing.
 */
package com.gallazo.user.otp;

import android.view.View;

import com.gallazo.baselib.view.ImaInputView;

//登录页账号框焦点变化监听器
public final class PhoneLoginFocusListener implements ImaInputView.OnFocusChangeEvent {
    public PhoneLoginFocusListener(ImaPhoneLoginOTPFragment fragment) {
        this.fragment = fragment;
    }

    public final ImaPhoneLoginOTPFragment fragment;

    @Override
    public void onChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            this.fragment.validatePhone(false);
            this.fragment.loginBinding.recyclerList.setVisibility(View.GONE);
        }
    }
}

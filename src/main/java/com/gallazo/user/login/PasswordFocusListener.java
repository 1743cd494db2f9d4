/*
 * Validates the password through the login fragment whenever the password input loses focus.
 * Gaining focus does nothing.
 */
package com.gallazo.user.login;

import android.view.View;

import com.gallazo.baselib.view.ImaInputPasswordView;

public final class PasswordFocusListener implements ImaInputPasswordView.OnFocusChangeEvent {
    public final ImaLoginFragment fragment;

    public PasswordFocusListener(ImaLoginFragment imaLoginFragment) {
        this.fragment = imaLoginFragment;
    }

    @Override
    public void onChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            fragment.validatePassword();
        }
    }
}

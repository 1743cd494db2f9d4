/*
 * Validates the register fragment's password only when the password view loses focus, so the check
 * runs once the user leaves the field and never while typing.
 */
package com.gallazo.user.login;

import android.view.View;

import com.gallazo.baselib.view.ImaInputPasswordView;

public final class RegisterPasswordFocusListener implements ImaInputPasswordView.OnFocusChangeEvent {
    public final ImaRegisterFragment fragment;

    public RegisterPasswordFocusListener(ImaRegisterFragment imaRegisterFragment) {
        this.fragment = imaRegisterFragment;
    }

    @Override
    public final void onChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            this.fragment.validatePassword();
        }
    }
}

package com.gallazo.user.login;

import android.view.View;

import com.gallazo.baselib.view.ImaInputPasswordView;

public final class RegisterPasswordFocusListener implements ImaInputPasswordView.OnFocusChangeEvent {
    public final ImaRegisterFragment fragment;

    public RegisterPasswordFocusListener(ImaRegisterFragment imaRegisterFragment) {
        this.fragment = imaRegisterFragment;
    }

    @Override
    public final void onChange(View view, boolean z) {
        // The password is checked only when the field loses focus, not while typing.
        if (!z) {
            this.fragment.validatePassword();
        }
    }
}

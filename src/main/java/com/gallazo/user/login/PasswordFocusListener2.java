package com.gallazo.user.login;

import android.view.View;

import com.gallazo.baselib.view.ImaInputPasswordView;

public final class PasswordFocusListener2 implements ImaInputPasswordView.OnFocusChangeEvent {
    public final ImaRegisterFragment fragment;

    public PasswordFocusListener2(ImaRegisterFragment imaRegisterFragment) {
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

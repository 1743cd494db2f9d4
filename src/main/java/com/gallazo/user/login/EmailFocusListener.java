/*
 * When the login account input loses focus, validates the account and then hides the suggestion
 * list. Gaining focus does nothing.
 */
package com.gallazo.user.login;

import android.view.View;

import com.gallazo.baselib.view.ImaInputView;

public final class EmailFocusListener implements ImaInputView.OnFocusChangeEvent {
    public final ImaLoginFragment fragment;

    public EmailFocusListener(ImaLoginFragment imaLoginFragment) {
        this.fragment = imaLoginFragment;
    }

    @Override
    public void onChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            fragment.validateAccount();
            fragment.loginBinding.listView.setVisibility(View.GONE);
        }
    }
}

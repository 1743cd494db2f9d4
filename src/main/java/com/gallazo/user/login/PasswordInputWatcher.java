/*
 * After each password edit, makes the text bold when the field is non-empty and normal when it is
 * empty, then hides the fragment's error tips. Unlike the account watcher, it neither shows
 * suggestions nor calls checkLoginActivity.
 */
package com.gallazo.user.login;

import android.text.Editable;

import com.gallazo.baselib.view.ImaInputPasswordView;

public final class PasswordInputWatcher implements ImaInputPasswordView.OnEditTextChange {
    public final ImaLoginFragment fragment;

    public PasswordInputWatcher(ImaLoginFragment imaLoginFragment) {
        this.fragment = imaLoginFragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.toString().length() > 0) {
            fragment.loginBinding.passwordInput.setEditInputTextBoldStyle();
        } else {
            fragment.loginBinding.passwordInput.resetEditInputTextStyle();
        }
        ImaLoginFragment.hideErrorTips(fragment);
    }
}

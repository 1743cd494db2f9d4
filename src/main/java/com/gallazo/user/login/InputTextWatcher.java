package com.gallazo.user.login;

import android.text.Editable;

import com.gallazo.baselib.view.ImaInputPasswordView;

/**
 * Styles the password field by whether it has text, then clears the fragment's error state
 * on every edit.
 */
public final class InputTextWatcher implements ImaInputPasswordView.OnEditTextChange {
    public final ImaRegisterFragment fragment;

    public InputTextWatcher(ImaRegisterFragment imaRegisterFragment) {
        this.fragment = imaRegisterFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Any non-empty text makes the field bold. Clearing it restores the default style.
        // resetInputStatus runs in both cases.
        if (editable.toString().length() > 0) {
            this.fragment.viewBinding.passwordInputView.setEditInputTextBoldStyle();
        } else {
            this.fragment.viewBinding.passwordInputView.resetEditInputTextStyle();
        }
        this.fragment.resetInputStatus();
    }
}

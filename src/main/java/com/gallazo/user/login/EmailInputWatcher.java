/*
 * After each edit of the login account field, clears the error tips and switches the text between
 * bold (non-empty) and normal (empty) style. It then either refreshes email suggestions or skips
 * them, depending on the label's mode tag.
 */
package com.gallazo.user.login;

import android.text.Editable;

import com.gallazo.baselib.view.ImaInputView;

public final class EmailInputWatcher implements ImaInputView.OnEditTextChange {
    public final ImaLoginFragment fragment;

    public EmailInputWatcher(ImaLoginFragment imaLoginFragment) {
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
        ImaLoginFragment.hideErrorTips(fragment);
        if (s.toString().length() > 0) {
            fragment.loginBinding.usernameInput.setEditInputTextBoldStyle();
        } else {
            fragment.loginBinding.usernameInput.resetEditInputTextStyle();
        }

        Object email_phone = fragment.loginBinding.labelText.getTag();
        // The String tag "phone" selects phone mode, which skips suggestions but still calls
        // checkLoginActivity. Any other tag, including null, takes the email path.
        if (email_phone instanceof String && "phone".equals((String) email_phone)) {
            fragment.checkLoginActivity();
            return;
        }
        // Suggestions are rebuilt from the full current text before checkLoginActivity, so both
        // paths end with that call.
        fragment.setupEmailSuggestions(s.toString(), fragment.loginBinding.listView, fragment.suggestionAdapter);
        fragment.checkLoginActivity();
    }
}

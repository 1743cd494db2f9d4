/*
 * After each edit of the register input, applies bold or normal styling depending on whether the
 * text is empty, calls resetInputStatus, and then branches on the action text's tag. In "phone"
 * mode only checkLoginActivity runs. Otherwise email suggestions are refreshed, and
 * checkLoginActivity is not called on that path.
 */
package com.gallazo.user.login;

import android.text.Editable;

import com.gallazo.baselib.view.ImaInputView;

public final class RegisterInputWatcher implements ImaInputView.OnEditTextChange {
    public final ImaRegisterFragment registerFragment;

    public RegisterInputWatcher(ImaRegisterFragment imaLoginFragment) {
        this.registerFragment = imaLoginFragment;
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
            registerFragment.viewBinding.inputView.setEditInputTextBoldStyle();
        } else {
            registerFragment.viewBinding.inputView.resetEditInputTextStyle();
        }
        // resetInputStatus runs after the styling and before the mode check.
        registerFragment.resetInputStatus();

        Object email_phone = registerFragment.viewBinding.actionText.getTag();
        // Any tag other than the String "phone", including null, takes the email-suggestion path.
        if (email_phone instanceof String && "phone".equals((String) email_phone)) {
            registerFragment.checkLoginActivity();
            return;
        }
        registerFragment.setupEmailSuggestions(s.toString(), registerFragment.viewBinding.recyclerView, registerFragment.suggestionAdapter);
    }
}

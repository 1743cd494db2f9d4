/*
 * Reacts to each change in the email field. Non-empty text gets the bold style and empty text the
 * default style. The fragment's error views are then cleared, and the current text is passed to
 * setupSuggestions together with the register binding's RecyclerView and adapter. Only
 * afterTextChanged does any work.
 */
package com.gallazo.user.otp;

import android.text.Editable;

import com.gallazo.baselib.view.ImaInputView;

public final class EmailTextWatcher implements ImaInputView.OnEditTextChange {
    public final ImaRegisterOTPFragment fragment;

    @Override
    public final void afterTextChanged(Editable editable) {
        if (editable.toString().length() > 0) this.fragment.registerBinding.inputView.setEditInputTextBoldStyle();
        else this.fragment.registerBinding.inputView.resetEditInputTextStyle();
        this.fragment.resetErrorViews();
        ImaLoginOTPBaseFragment imaLoginOTPBaseFragment = this.fragment;
        String obj = editable.toString();
        ImaRegisterOTPFragment imaRegisterOTPFragment = this.fragment;
        // setupSuggestions belongs to the base fragment type, so the register fragment's own list
        // view and adapter are passed to it explicitly.
        imaLoginOTPBaseFragment.setupSuggestions(obj, imaRegisterOTPFragment.registerBinding.recyclerView, imaRegisterOTPFragment.suggestionAdapter);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public EmailTextWatcher(ImaRegisterOTPFragment imaRegisterOTPFragment) {
        this.fragment = imaRegisterOTPFragment;
    }
}

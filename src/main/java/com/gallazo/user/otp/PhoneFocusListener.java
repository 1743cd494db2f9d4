package com.gallazo.user.otp;

import android.view.View;

import com.gallazo.baselib.view.ImaInputView;

/**
 * Validates the phone input and hides the suggestion list when the input loses focus.
 */
public final class PhoneFocusListener implements ImaInputView.OnFocusChangeEvent {
    public final ImaPhoneRegisterOTPFragment fragment;

    public PhoneFocusListener(ImaPhoneRegisterOTPFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChange(View view, boolean z) {
        // Acts only when focus is lost. false marks the check as not coming from submit, and the
        // suggestion list is then hidden.
        if (!z) {
            this.fragment.validatePhone(false);
            this.fragment.registerBinding.recyclerView.setVisibility(View.GONE);
        }
    }
}

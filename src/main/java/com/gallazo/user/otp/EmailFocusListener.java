/*
 * When the email input loses focus, calls the fragment's validateEmail with false and hides the
 * suggestion RecyclerView. Gaining focus does nothing.
 */
package com.gallazo.user.otp;

import android.view.View;

import com.gallazo.baselib.view.ImaInputView;

public final class EmailFocusListener implements ImaInputView.OnFocusChangeEvent {
    public final ImaRegisterOTPFragment fragment;

    public EmailFocusListener(ImaRegisterOTPFragment imaRegisterOTPFragment) {
        this.fragment = imaRegisterOTPFragment;
    }

    @Override
    public final void onChange(View view, boolean z) {
        if (!z) {
            ImaRegisterOTPFragment imaRegisterOTPFragment = this.fragment;
            int i = ImaRegisterOTPFragment.INITIAL_TAB;
            imaRegisterOTPFragment.validateEmail(false);
            // This hides the list that EmailTextWatcher refreshes through setupSuggestions while
            // the user types.
            this.fragment.registerBinding.recyclerView.setVisibility(View.GONE);
        }
    }
}

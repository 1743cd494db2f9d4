/*
 * Runs the register fragment's account check when this input view reports a false focus flag, then
 * hides the fragment's subtitle text; a true flag does nothing.
 */
package com.gallazo.user.login;

import android.view.View;

import com.gallazo.baselib.view.ImaInputView;

public final class InputFocusListener implements ImaInputView.OnFocusChangeEvent {
    public final ImaRegisterFragment fragment;

    public InputFocusListener(ImaRegisterFragment imaRegisterFragment) {
        this.fragment = imaRegisterFragment;
    }

    @Override
    public final void onChange(View view, boolean z) {
        if (!z) {
            this.fragment.validateAccount();
            this.fragment.viewBinding.subtitleText.setVisibility(View.GONE);
        }
    }
}

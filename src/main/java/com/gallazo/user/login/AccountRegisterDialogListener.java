/*
 * Cancels the AccountIsRegisterDialog it was built with when that dialog's login callback fires,
 * and does nothing else.
 */
package com.gallazo.user.login;

import com.gallazo.app.dialog.AccountIsRegisterDialog;

public final class AccountRegisterDialogListener implements AccountIsRegisterDialog.LoginCallback {
    public final AccountIsRegisterDialog dialog;

    public AccountRegisterDialogListener(AccountIsRegisterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLogin() {
        dialog.cancel();
    }
}

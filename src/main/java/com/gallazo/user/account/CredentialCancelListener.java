package com.gallazo.user.account;

import android.os.CancellationSignal;
import android.util.Log;

/**
 * Cancel listener of the clear-credential request; a cancel is only logged, since the cleared
 * state is not read back.
 */
public final class CredentialCancelListener implements CancellationSignal.OnCancelListener {

    @Override
    public void onCancel() {
        Log.d("sample_gp_login", "clearCredentialState onCancel");
    }
}

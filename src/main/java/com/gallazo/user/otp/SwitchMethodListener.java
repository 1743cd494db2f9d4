/*
 * Keeps the CheckOtpActivity it is given, as DialogSwitchMethod's listener type; it declares no
 * methods.
 */
package com.gallazo.user.otp;

import com.gallazo.app.dialog.DialogSwitchMethod;

public final class SwitchMethodListener implements DialogSwitchMethod.SwitchMethodListener {
    public final CheckOtpActivity activity;

    public SwitchMethodListener(CheckOtpActivity otpAct) {
        this.activity = otpAct;
    }
}

/*
 * Confirm handler for the register-to-country dialog that GoogleLoginCallback shows on failure
 * 10201. If the activity is still alive and no country is cached for the near user, it opens
 * ImaFirstRegisterOTPActivity with guide_type set to false and cancels the dialog. Cancelling the
 * dialog runs no code here.
 */
package com.gallazo.user.otp;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import dialoglisteners.DialogCallback;
import app.config.TradeDataCache;

import com.gallazo.app.dialog.ImaDialogRegisterToCountry;
import com.gallazo.beanlib.iuser.ImaUserNearBean;

public final class RegisterToCountryCallback implements DialogCallback {
    public final ImaDialogRegisterToCountry dialog;
    public final ImaLoginOTPBaseActivity activity;

    public RegisterToCountryCallback(ImaLoginOTPBaseActivity activity, ImaDialogRegisterToCountry imaDialogRegisterToCountry) {
        this.activity = activity;
        this.dialog = imaDialogRegisterToCountry;
    }

    @Override
    public final void onCancel() {}

    @Override
    public final void onConfirm() {
        ImaLoginOTPBaseActivity activity = this.activity;
        if (!activity.isActivityGone()) {
            TradeDataCache baseDataCache = TradeDataCache.SingletonHolder.INSTANCE;
            ImaUserNearBean userNear = baseDataCache.getUserNear();
            // The country check is repeated when the user confirms. If a country was cached in the
            // meantime, nothing happens and the dialog stays open.
            if (userNear == null || TextUtils.isEmpty(userNear.getCountry())) {
                Intent intent = new Intent(this.activity, ImaFirstRegisterOTPActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("guide_type", false);
                intent.putExtras(bundle);
                this.activity.startActivity(intent);
                // The dialog is cancelled only in this branch, after the registration activity has
                // been started.
                this.dialog.cancel();
            }
        }
    }
}

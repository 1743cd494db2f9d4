/*
 * Handles the OTP registration screen's result for the login fragment, branching on the result
 * code. Code 2 tracks success, reads a serialized user bean under "userInfo", records that a login
 * has happened and passes the bean to onLoginSuccess. Code 4 tracks that the account is already
 * registered and passes the returned account and source to onAccountRegistered. Every other code,
 * such as a cancel, does nothing.
 */
package com.gallazo.user.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.iuser.ImaUserBean;

import app.tracking.EventTracker;

public final class RegisterOtpResultCallback implements ActivityResultCallback<ActivityResult> {
    public final ImaLoginFragment fragment;

    public RegisterOtpResultCallback(ImaLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == 2) {
            EventTracker.getInstance().trackEventWithRemark("register", fragment.pageName, "response", "check otp register account success");
            Intent resultIntent = result.getData();
            // Without result data or extras, only the success event is tracked: the flag is not
            // set and onLoginSuccess is not called.
            if (resultIntent != null) {
                Bundle data = resultIntent.getExtras();
                if (data != null) {
                    // The cast assumes the extra is an ImaUserBean. A missing key yields null,
                    // which is still passed to onLoginSuccess.
                    ImaUserBean userBean = (ImaUserBean) data.getSerializable("userInfo");
                    SPUtils.putBoolean("USER_HAS_LOGIN_BEFORE", true);
                    fragment.onLoginSuccess(userBean);
                }
            }
        } else if (result.getResultCode() == 4) {
            EventTracker.getInstance().trackEventWithRemark("register", fragment.pageName, "response", "check otp register account is registered");
            Intent resultIntent = result.getData();
            if (resultIntent != null) {
                String account = resultIntent.getStringExtra("account");
                String source = resultIntent.getStringExtra("source");
                fragment.onAccountRegistered(account, source);
                // This remark is logged after the fragment call. Null values appear as "null" in
                // the string.
                EventTracker.getInstance().trackEventWithRemark("register", fragment.pageName, "response", "account:" + account + ",source:" + source);
            }
        }
    }
}

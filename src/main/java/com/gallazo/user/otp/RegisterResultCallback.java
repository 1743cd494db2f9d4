package com.gallazo.user.otp;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.tracking.EventTracker;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.iuser.ImaUserBean;

/**
 * Callback for handling registration result from OTP verification activity.
 *
 * Processes two scenarios:
 * - Result code 2: Registration complete → auto-login user
 * - Result code 4: Account already registered → pre-fill the account and show the registered-account dialog
 *
 */
public final class RegisterResultCallback implements ActivityResultCallback {
    public final ImaPhoneRegisterOTPFragment fragment;

    /**
     * Creates callback for a specific registration fragment instance.
     *
     * @param fragment The fragment expecting registration result callback
     */
    public RegisterResultCallback(ImaPhoneRegisterOTPFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        ActivityResult otpResult = (ActivityResult) result;
        int resultState = otpResult.getResultCode();
        // Only codes 2 and 4 are handled; any other code, RESULT_CANCELED (0) included, is
        // ignored.
        if (resultState == 2) {
            // Scenario 1: Registration complete → auto-login
            EventTracker.getInstance().trackEventWithRemark("register", this.fragment.eventTag, "response", "check otp register account success");
            Intent resultIntent = otpResult.getData();
            if (resultIntent != null) {
                Bundle extras = resultIntent.getExtras();
                if (extras != null) {
                    // Extract user info and auto-login
                    ImaUserBean userInfo = (ImaUserBean) extras.getSerializable("userInfo");
                    SPUtils.putBoolean("USER_HAS_LOGIN_BEFORE", true);
                    fragment.onLoginSuccess(userInfo);
                }
            }
        } else if (resultState == 4) {
            // Scenario 2: Account already registered
            EventTracker.getInstance().trackEventWithRemark("register", this.fragment.eventTag, "response", "check otp register account is registered");
            Intent accountIntent = otpResult.getData();
            // Null data means nothing is tracked for this result.
            if (accountIntent != null) {
                String accountId = accountIntent.getStringExtra("account");
                String source = accountIntent.getStringExtra("source");

                // If fragment UI is still available, show existing-account dialog
                if (this.fragment.canUpdateUi()) {
                    // The cast assumes the host is ImaRegisterOTPActivity; the account is filled
                    // in before the dialog opens.
                    ImaRegisterOTPActivity currentActivity = (ImaRegisterOTPActivity) this.fragment.getActivity();
                    if (currentActivity != null && !currentActivity.isDestroyed() && !currentActivity.isFinishing()) {
                        EventTracker.getInstance().trackEventWithRemark("registerToLogin", this.fragment.eventTag, "response", "account:" + accountId + ",source:" + source);
                        this.fragment.registerBinding.inputView.setText(accountId);

                        // Pre-fill login form and show existing-account dialog
                        this.fragment.showAccountRegisteredDialog(accountId, source);
                    }
                }
                // Tracked whether or not the dialog was shown; when it was, registerToLogin was
                // tracked as well.
                EventTracker.getInstance().trackEventWithRemark("register", this.fragment.eventTag, "response", "account:" + accountId + ",source:" + source);
            }
        }
    }
}

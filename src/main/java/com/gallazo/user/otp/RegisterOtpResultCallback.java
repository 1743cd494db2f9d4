/*
 * Receives the result of the OTP screen launched from the register fragment and acts on two result
 * codes. Code 2 tracks success, takes the ImaUserBean stored under "userInfo" in the returned
 * extras, stores the login flag and passes the bean to onLoginSuccess. Code 4 reads the "account"
 * and "source" extras, puts the account into the register input and shows the account-registered
 * dialog, but only while the fragment and its activity can still update. Other codes are ignored.
 */
package com.gallazo.user.otp;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.iuser.ImaUserBean;

import app.tracking.EventTracker;

//注册otp流程结果回调
public final class RegisterOtpResultCallback implements ActivityResultCallback<ActivityResult> {
    public final ImaRegisterOTPFragment fragment;
    public RegisterOtpResultCallback(ImaRegisterOTPFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        int resultCode = result.getResultCode();
        if (resultCode == 2) {                //注册成功
            EventTracker.getInstance().trackEventWithRemark("register", fragment.eventTag, "response", "check otp register account success");
            Intent resultIntent = result.getData();
            Bundle bundle;
            ImaUserBean userObject;
            if (resultIntent != null) {
                bundle = resultIntent.getExtras();
                if (bundle != null) {
                    // Bundle returns null for a missing key, and that null still reaches
                    // onLoginSuccess.
                    userObject = (ImaUserBean) bundle.getSerializable("userInfo");
                    SPUtils.putBoolean("USER_HAS_LOGIN_BEFORE", true);
                    //登录成功
                    fragment.onLoginSuccess(userObject);
                }
            }
        } else if (resultCode == 4) {    //已注册账号
            EventTracker.getInstance().trackEventWithRemark("register", fragment.eventTag, "response", "check otp register account is registered");
            Intent registerResult = result.getData();
            if (registerResult != null) {
                String accountNumber = registerResult.getStringExtra("account");
                String countryCode = registerResult.getStringExtra("source");
                // The UI is touched only when canUpdateUi allows it and the host activity exists
                // and is neither destroyed nor finishing, so a result that arrives after the
                // screen closes skips these view calls.
                if (fragment.canUpdateUi()) {
                    // The cast requires the fragment to be hosted by ImaRegisterOTPActivity.
                    ImaRegisterOTPActivity activity = (ImaRegisterOTPActivity) fragment.getActivity();
                    if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                        EventTracker.getInstance().trackEventWithRemark("registerToLogin", fragment.eventTag, "response", "account:" + accountNumber + ",source:" + countryCode);
                        fragment.registerBinding.inputView.setText(accountNumber);
                        fragment.showAccountRegisteredDialog(accountNumber, countryCode);
                    }
                }
                // This event is sent whenever the result intent is present, whether or not the UI
                // was updated.
                EventTracker.getInstance().trackEventWithRemark("register", fragment.eventTag, "response", "account:" + accountNumber + ",source:" + countryCode);
            }
        }
    }
}

/*
 * Receives the result of the OTP screen launched from the email login fragment and acts only on
 * result code 2. In that case it tracks the registration, reads the user bean stored under
 * "userInfo" in the returned extras, stores the login flag and passes the bean to the fragment.
 * Any other code, or a result with no intent or no extras, does nothing.
 */
package com.gallazo.user.otp;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.iuser.ImaUserBean;

import app.tracking.EventTracker;

//登录otp流程结果回调
public final class LoginOtpResultCallback implements ActivityResultCallback<ActivityResult> {
    public LoginOtpResultCallback(ImaLoginOTPFragment fragment) {
        this.fragment = fragment;
    }

    public final ImaLoginOTPFragment fragment;

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == 2) {                //注册成功
            EventTracker.getInstance().trackEventWithRemark("email_register", fragment.eventTag, "response", "check otp register account success");
            Intent resultIntent = result.getData();
            Bundle bundle;
            ImaUserBean userObject;
            if (resultIntent != null) {
                bundle = resultIntent.getExtras();
                if (bundle != null) {
                    // The extra is cast to ImaUserBean; Bundle returns null for a missing key, and
                    // that null is still passed to onLoginSuccess.
                    userObject = (ImaUserBean) bundle.getSerializable("userInfo");
                    SPUtils.putBoolean("USER_HAS_LOGIN_BEFORE", true);
                    //登录成功
                    fragment.onLoginSuccess(userObject);
                }
            }
        }
    }
}

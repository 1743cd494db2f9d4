/*
 * Handles the result of the register flow's OTP check for the register fragment. Result code 2
 * logs the user in with the returned user bean. Code 4 moves the host login activity to its login
 * tab and hands the returned account and source to the fragment at index 0 there. Any other code
 * is ignored. Each branch records its tracking event first, so the event is logged even when the
 * returned intent or extras are missing.
 */
package com.gallazo.user.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.iuser.ImaUserBean;

import java.util.ArrayList;

import app.tracking.EventTracker;

public final class RegisterResultCallback implements ActivityResultCallback<ActivityResult> {
    public final ImaRegisterFragment fragment;

    public RegisterResultCallback(ImaRegisterFragment imaRegisterFragment) {
        this.fragment = imaRegisterFragment;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        ImaRegisterFragment fragment = this.fragment;
        int resultCode = result.getResultCode();
        if (resultCode == 2) {
            EventTracker.getInstance().trackEventWithRemark("register", fragment.pageName, "response", "check otp register account success");
            Intent data = result.getData();
            if (data != null) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    // The bean comes from the "userInfo" extra; if that key is absent,
                    // getSerializable returns null and onLoginSuccess receives null.
                    ImaUserBean userBean = (ImaUserBean) extras.getSerializable("userInfo");
                    // The has-logged-in flag is written before onLoginSuccess.
                    SPUtils.putBoolean("USER_HAS_LOGIN_BEFORE", true);
                    fragment.onLoginSuccess(userBean);
                }
            }
        } else if (resultCode == 4) {
            EventTracker.getInstance().trackEventWithRemark("register", fragment.pageName, "response", "check otp register account is registered");
            Intent data = result.getData();
            if (data != null) {
                String account = data.getStringExtra("account");
                String source = data.getStringExtra("source");
                ImaLoginActivity activity = (ImaLoginActivity) fragment.getActivity();
                // A detached fragment gives a null activity, and a destroyed or finishing activity
                // is skipped, so the tab switch and prefill run only on a live screen.
                if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                    // already registered: switch to the login page and prefill the account
                    activity.loginBinding.tabContainer.performClick();
                    ArrayList list = activity.fragments;
                    // The login fragment is expected at index 0 of fragments.
                    if (list != null && list.size() > 0) {
                        ((ImaLoginFragment) activity.fragments.get(0)).onAccountRegistered(account, source);
                    }
                }
                // Logged whenever the intent has data, even when the activity check above skipped
                // the tab switch.
                EventTracker.getInstance().trackEventWithRemark("register", fragment.pageName, "response", "account:" + account + ",source:" + source);
            }
        }
    }
}

/*
 * Handles the reply to an account-opening request made from a login fragment, keeping the request
 * parameters and the dialog it came from. Success stores the login flag, stops loading, dismisses
 * that dialog and hands the result to the fragment; for any Brazilian account it then tracks an
 * event and opens the name-and-CPF screen. Failure shows only a message for code 4003; otherwise
 * it shows a failure dialog and calls onLoginFailed with the account number and message. Thrown
 * errors take the same dialog path with an "errorTime" prefix and then show the service notice.
 */
package com.gallazo.user.otp;

import android.os.Bundle;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.R;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;
import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.user.cpf.CompleteFullNameAndCpfActivity;
import com.gallazo.user.req.ReqLogin;

import app.common.AppHelper;
import app.tracking.EventTracker;
import app.tracking.ServiceNoticeDialogHelper;

//开户回调
public final class RegisterAccountCallback implements CommonObserverCallBack {
    //账户登录请求参数
    public final ReqLogin login;
    /**
     * The dialog the request came from; it is dismissed on success and passed to onLoginFailed on
     * failure or error.
     */
    public final ImaBaseDialog dialog;
    public final ImaLoginOTPBaseFragment fragment;
    public RegisterAccountCallback(ImaLoginOTPBaseFragment fragment, ImaBaseDialog dialog, ReqLogin login) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.login = login;
    }

    @Override
    public <T> void onSuccess(T t) {
        //存储登录标识
        SPUtils.putBoolean("USER_HAS_LOGIN_BEFORE", true);
        this.fragment.setRefreshing(false);
        //关闭对话框
        this.fragment.dismissDialog(this.dialog);
        //调用结果回调方法
        this.fragment.onLoginSuccess(t);
        //需补充姓名和CPF
        if (t instanceof ImaUserBean) {
            ImaUserBean userBean = (ImaUserBean) t;
            if (userBean != null) {
                // The new-account flag is not checked here, unlike in the Google login callback,
                // so every Brazilian account handled here goes to the CPF screen.
                if (AppHelper.isBrazil(userBean.getCountry())) {
                    // The tracked remark is built from the request's account number.
                    EventTracker.getInstance().trackEventWithRemark("open_cpf", fragment.eventTag, "response", fragment.buildEventParams(login.getAccountNumber()));
                    Bundle bundle = new Bundle();
                    bundle.putString("from", "register");
                    this.fragment.startActivityWithBundle(CompleteFullNameAndCpfActivity.class, bundle);
                }
            }
        }
    }

    @Override
    public <T> void onFailure(T t) {
        fragment.setRefreshing(false);
        String errorTitle = fragment.getAppResources().getString(R.string.ima_text_error_open_account_failure);
        String errMsg = fragment.getAppResources().getString(R.string.ima_text_net_error);
        // The body defaults to the network-error text and is replaced only by a String result; a
        // BaseFailureBean's message is tracked but not put in the dialog.
        if (t instanceof String) {
            errMsg = (String) t;
        }
        if (t instanceof BaseFailureBean) {
            BaseFailureBean baseFailureBean = (BaseFailureBean) t;
            // Code 4003 shows the server message and returns, so no failure dialog, tracking event
            // or onLoginFailed call follows.
            if (4003 == baseFailureBean.getCodeType()) {
                fragment.showMessage(baseFailureBean.getMessage());
                return;
            } else {
                EventTracker.getInstance().trackEventWithRemark("open_account", fragment.eventTag, "response", "failed:" + baseFailureBean.getMessage());
            }
        }
        fragment.showFailDialog(errorTitle, errMsg);
        // The account number is read inside a try: any exception is recorded to Crashlytics and
        // the text stays empty, giving a log such as "error::" followed by the message.
        String logParams = "";
        try {
            logParams = login != null ? login.getAccountNumber() : "";
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // e.g. account "123" with the default body gives "error:123:" followed by the
        // network-error string.
        fragment.onLoginFailed("error:" + logParams + ":" + errMsg, dialog);
    }

    @Override
    public void onError(Throwable e) {
        fragment.setRefreshing(false);
        String errorTitle = fragment.getAppResources().getString(R.string.ima_text_error_open_account_failure);
        String errMsg = fragment.getAppResources().getString(R.string.ima_text_net_error);
        fragment.showFailDialog(errorTitle, errMsg);
        String logParams = "";
        try {
            logParams = login != null ? login.getAccountNumber() : "";
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        // Same log shape as the failure path but with the "errorTime:" prefix, and the body is
        // always the network-error text.
        fragment.onLoginFailed("errorTime:" + logParams + ":" + errMsg, dialog);
        ServiceNoticeDialogHelper.getInstance(fragment.getActivity()).showServiceNotice();
    }
}

/*
 * Handles the result of a login or open-account request made from an ImaLoginOTPBaseFragment. type
 * 0 picks the login-failure title; any other value picks the open-account title. Every path first
 * stops the refresh indicator. Success dismisses the dialog and hands the result to
 * onLoginSuccess. Errors and unhandled failures report through onLoginFailed and a fail dialog,
 * while certain failure codes return earlier with their own UI.
 */
package com.gallazo.user.otp;

import app.tracking.ServiceNoticeDialogHelper;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;
import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;

public final class OpenAccountCallback implements CommonObserverCallBack {

    public final ImaLoginOTPBaseFragment fragment;
    public final ImaBaseDialog dialog;
    public final int type;
    /**
     * Included in the labels passed to onLoginFailed.
     */
    public final String tag;

    public OpenAccountCallback(ImaLoginOTPBaseFragment fragment, ImaBaseDialog dialog, int type, String tag) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.type = type;
        this.tag = tag;
    }

    @Override
    public final <T> void onSuccess(T result) {
        SPUtils.putBoolean("USER_HAS_LOGIN_BEFORE", true);
        this.fragment.setRefreshing(false);
        this.fragment.dismissDialog(this.dialog);
        this.fragment.onLoginSuccess(result);
    }

    @Override
    public final void onError(Throwable throwable) {
        this.fragment.setRefreshing(false);
        String title = this.fragment.getAppResources().getString(R.string.ima_text_error_open_account_failure);
        if (this.type == 0) title = this.fragment.getAppResources().getString(R.string.ima_text_error_account_login_failure);
        String msg = this.fragment.getAppResources().getString(R.string.ima_text_net_error);
        // The errorTime: prefix separates thrown errors from the error: prefix used by server
        // failures below. Only this path also shows the service notice.
        this.fragment.onLoginFailed("errorTime:" + tag + ":" + msg, this.dialog);
        this.fragment.showFailDialog(title, msg);
        ServiceNoticeDialogHelper.getInstance(this.fragment.getActivity()).showServiceNotice();
    }

    @Override
    public final <T> void onFailure(T result) {
        this.fragment.setRefreshing(false);
        String title = this.fragment.getAppResources().getString(R.string.ima_text_error_open_account_failure);
        if (this.type == 0) title = this.fragment.getAppResources().getString(R.string.ima_text_error_account_login_failure);
        String msg = this.fragment.getAppResources().getString(R.string.ima_text_net_error);
        // A String failure replaces the default net-error text. A BaseFailureBean instead goes
        // through the code checks below.
        if (result instanceof String) msg = (String)result;
        if(result instanceof  BaseFailureBean){
            BaseFailureBean ba = (BaseFailureBean)result;
            // Codes 10202 and 10225 both increment the fragment's retryCount, and nothing here
            // resets it. For example, the first and second such failures show the password-error
            // dialog; the third (retryCount 3) shows the email or phone tip and returns.
            if(10202 ==  ba.getCodeType()){
                fragment.retryCount++;
                if(fragment.retryCount > 2) {
                    fragment.showTip("email");
                    return;
                }else {
                    msg = this.fragment.getAppResources().getString(R.string.ima_text_pwd_error);
                }
            }
            if(10225 ==  ba.getCodeType()){
                fragment.retryCount++;
                if(fragment.retryCount > 2) {
                    fragment.showTip("phone");
                    return;
                }else {
                    msg = this.fragment.getAppResources().getString(R.string.ima_text_pwd_error);
                }
            }
            // These codes (account not registered) offer the register dialog and return without
            // onLoginFailed. 10205 and 4002 below also return early, showing the server message.
            if(10201 ==  ba.getCodeType() || 10224 ==  ba.getCodeType()){
                fragment.showRegisterDialog(false);
                return;
            }
            if(10205 ==  ba.getCodeType()){
                   String msgErro = ba.getMessage();
                IMTradeApp.instance.showToast(false, -1,
                        msgErro,null, -1, null, null, false);
                return;
            }

            if(4002 ==  ba.getCodeType()){
                fragment.showMessage(ba.getMessage());
                return;
            }
            // For 10202/10225 with attempts left, the logged label uses the server message while
            // the dialog shows the password-error text.
            this.fragment.onLoginFailed("error:" + tag + ":" + ba.getMessage(), this.dialog);
        }else {
            this.fragment.onLoginFailed("error:" + tag + ":" + msg, this.dialog);
        }

        // Reached only for a non-BaseFailureBean, a BaseFailureBean with an unhandled code, or
        // 10202/10225 with attempts left.
        this.fragment.showFailDialog(title, msg);
    }
}

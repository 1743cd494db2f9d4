/*
 * Handles the result of a login request for a login fragment and tags its reports with the request
 * id. A loginType of 0 gets the account-login failure title, and any other value gets the
 * account-opening title. Errors and most failures end in a failure dialog and an onRequestResult
 * call, but several server codes are handled on their own and return early. Success records that a
 * login happened, clears loading, dismisses the dialog and calls onLoginSuccess.
 */
package com.gallazo.user.login;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;
import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;

import app.tracking.ServiceNoticeDialogHelper;

public final class LoginCallbackObserver implements CommonObserverCallBack {
    public final ImaLoginBaseFragment fragment;
    public final ImaBaseDialog dialog;
    public final int loginType;
    public final String requestId;

    public LoginCallbackObserver(ImaLoginBaseFragment fragment, ImaBaseDialog imaAccountDialog, int loginType, String requestId) {
        this.fragment = fragment;
        this.dialog = imaAccountDialog;
        this.loginType = loginType;
        this.requestId = requestId;
    }


    @Override
    public void onError(Throwable error) {
        fragment.setLoadingState(false);
        String failTitle = fragment.getAppResources().getString(R.string.ima_text_error_open_account_failure);
        if (loginType == 0) {
            failTitle = fragment.getAppResources().getString(R.string.ima_text_error_account_login_failure);
        }
        String content = fragment.getAppResources().getString(R.string.ima_text_net_error);
        // Here the result is reported before the failure dialog appears, and a service notice
        // follows.
        fragment.onRequestResult("errorTime:" + requestId + ":" + content, dialog);
        fragment.showFailDialog(failTitle, content);
        ServiceNoticeDialogHelper.getInstance(fragment.getActivity()).showServiceNotice();
    }

    @Override
    public <T> void onFailure(T errMsg) {
        fragment.setLoadingState(false);
        String errTitle = fragment.getAppResources().getString(R.string.ima_text_error_open_account_failure);
        errTitle = (loginType == 0 ? fragment.getAppResources().getString(R.string.ima_text_error_account_login_failure) : errTitle);
        String errContent = fragment.getAppResources().getString(R.string.ima_text_net_error);
        if (errMsg instanceof String) {
            errContent = (String) errMsg;
        }
        if (errMsg instanceof BaseFailureBean) {
            BaseFailureBean failureBean = (BaseFailureBean) errMsg;
            if (10202 == failureBean.getCodeType()) {
                // Codes 10202 and 10225 share the fragment's loginState counter, which is
                // incremented before the test. Once the incremented value exceeds 2 (from 0, on
                // the third such failure), a toast tagged "email" or "phone" replaces the dialog.
                // Earlier failures show the password-error text.
                if (++fragment.loginState > 2) {
                    fragment.showToast("email");
                    return;
                }
                errContent = fragment.getAppResources().getString(R.string.ima_text_pwd_error);
            }
            if (10225 == failureBean.getCodeType()) {
                if (++fragment.loginState > 2) {
                    fragment.showToast("phone");
                    return;
                }
                errContent = fragment.getAppResources().getString(R.string.ima_text_pwd_error);
            }
            // Codes 10201 and 10224 only reset the form; no dialog or result report follows.
            if (10201 == failureBean.getCodeType() || 10224 == failureBean.getCodeType()) {
                fragment.resetForm();
                return;
            }
            // Code 10205 shows the server message through the app-wide toast and returns.
            if (10205 == failureBean.getCodeType()) {
                String phoneTip = failureBean.getMessage();
                IMTradeApp.instance.showToast(false, -1, phoneTip, null, -1,
                        null, null, false);
                return;
            }
            // Code 4002 shows the server message through the fragment and returns.
            if (4002 == failureBean.getCodeType()) {
                fragment.showMessage(failureBean.getMessage());
                return;
            }
            // Other bean codes report the server message. The dialog below still shows errContent,
            // which is the password-error text for 10202 and 10225 and the default network text
            // otherwise.
            fragment.onRequestResult("error:" + requestId + ":" + failureBean.getMessage(), dialog);
        } else {
            fragment.onRequestResult("error:" + requestId + ":" + errContent, dialog);
        }
        fragment.showFailDialog(errTitle, errContent);
    }

    @Override
    public <T> void onSuccess(T bean) {
        SPUtils.putBoolean("USER_HAS_LOGIN_BEFORE", true);

        fragment.setLoadingState(false);
        fragment.onDialogDismissed(dialog);

        fragment.onLoginSuccess(bean);
    }
}

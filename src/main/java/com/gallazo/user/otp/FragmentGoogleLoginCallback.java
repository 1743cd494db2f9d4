/*
 * Handles the server response to a Google sign-in for a login fragment, turning each outcome into
 * UI and tracking calls on that fragment. On success it stores the login flag, clears saved
 * credentials and hands the result to the fragment. For a new Brazilian account it also opens the
 * name-and-CPF screen, and every success posts a product-list refresh. On failure the result type
 * and code choose the path: a device-limit dialog or toast for code 10227, the register dialog for
 * code 10201, and a generic failure dialog for anything else. Thrown errors always get the generic
 * dialog followed by a service notice.
 */
package com.gallazo.user.otp;

import android.os.Bundle;
import android.text.TextUtils;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.dialog.ImaDialogFailRegister;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.beanlib.trade.BaseGoogleLoginFailedBean;
import com.gallazo.user.cpf.CompleteFullNameAndCpfActivity;

import app.common.AppHelper;
import app.account.callback.CredentialHelper;
import app.tracking.EventTracker;
import app.tracking.ServiceNoticeDialogHelper;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import org.greenrobot.eventbus.EventBus;

//谷歌登录回调
public final class FragmentGoogleLoginCallback implements CommonObserverCallBack {
    /**
     * The fragment that all three callback methods report to; each of them first turns its
     * refreshing state off.
     */
    public final ImaLoginOTPBaseFragment fragment;
    public FragmentGoogleLoginCallback(ImaLoginOTPBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public <T> void onSuccess(T t) {
        //存储登录标识
        SPUtils.putBoolean("USER_HAS_LOGIN_BEFORE", true);
        fragment.setRefreshing(false);
        //清除已授权记录
        CredentialHelper.getInstance().clearCredentials();
        EventTracker.getInstance().trackEvent("google_login_success", "google_login", "response");
        //登录成功
        fragment.onLoginSuccess(t);
        //新账户需补充姓名和CPF
        if (t instanceof ImaUserBean) {
            ImaUserBean userBean = (ImaUserBean) t;
            if (userBean != null) {
                // The CPF screen opens only when both conditions hold, so an existing Brazilian
                // account or a new account in another country stays on the login result. The
                // screen receives "from" set to "register".
                if (userBean.isNewAccount() && AppHelper.isBrazil(userBean.getCountry())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("from", "register");
                    fragment.startActivityWithBundle(CompleteFullNameAndCpfActivity.class, bundle);
                }
            }
        }
        // Posted on every success, including when the CPF screen was opened.
        EventBus.getDefault().post(new EventBusMessage<>(EventCode.EVENT_REFRESH_PRODUCT_LIST));
    }

    @Override
    public <T> void onFailure(T t) {
        fragment.setRefreshing(false);
        // Only this bean type carries the limit value through getData(). A bean of this type with
        // any code other than 10227 falls through to the generic failure dialog at the end.
        if (t instanceof BaseGoogleLoginFailedBean) {          // google登录非网络性错误
            BaseGoogleLoginFailedBean googleLoginFailedBean = (BaseGoogleLoginFailedBean) t;
            int errorCode = googleLoginFailedBean.getCodeType();
            ImaUserBean userBean = googleLoginFailedBean.getData();
            if (10227 == errorCode) {
                String errorMsg = googleLoginFailedBean.getMessage();
                // With no user data the limit is an empty string, which makes the register dialog
                // fall back to the server message below.
                String limit = (userBean != null) ? userBean.getLimit() : "";
                EventTracker.getInstance().trackEventWithRemark("google_login", "google_login", "response", "failed:10227," + errorMsg);
                // An actionType of 1 gets a blocking dialog and any other value gets a toast. Both
                // branches send a loadStart event before showing the message and a loadComplete
                // event after it, each with the limit and message in the remark.
                if (this.fragment.actionType == 1) {
                    EventTracker.getInstance().trackEventWithRemark("device_max_limit_dialog", "device_max_limit_dialog", "loadStart",
                            "register call back:limit:" + limit + ", msg:" + errorMsg);
                    ImaDialogFailRegister dialogFailRegister = new ImaDialogFailRegister(this.fragment.getActivity());
                    if (!TextUtils.isEmpty(limit)) {
                        // The limit fills the placeholder of the string resource, e.g. a limit of
                        // "3" is formatted into the text in place of that placeholder.
                        String msg = String.format(this.fragment.getAppResources().getString(R.string.tv_register_max_limit), limit);
                        dialogFailRegister.setDescription(msg);
                    } else {
                        dialogFailRegister.setDescription(errorMsg);
                    }
                    dialogFailRegister.show();

                    EventTracker.getInstance().trackEventWithRemark("device_max_limit_dialog", "device_max_limit_dialog", "loadComplete",
                            "register call back:limit:" + limit + ", msg:" + errorMsg);
                } else {
                    EventTracker.getInstance().trackEventWithRemark("device_max_limit_toast", "device_max_limit_toast", "loadStart",
                            "not register call back:limit:" + limit + ", msg:" + errorMsg);
                    // An empty server message is replaced by the network-error text, so the toast
                    // never shows an empty body.
                    if (TextUtils.isEmpty(errorMsg)) {
                        errorMsg = this.fragment.getAppResources().getString(R.string.ima_text_net_error);
                    }
                    String errorTitle = this.fragment.getAppResources().getString(R.string.tv_failed_to_register);
                    IMTradeApp.instance.showToast(false, -1, errorTitle, errorMsg, -1, null, null, false);
                    EventTracker.getInstance().trackEventWithRemark("device_max_limit_toast", "device_max_limit_toast", "loadComplete",
                            "not register call back:limit:" + limit + ", msg:" + errorMsg);
                }
                // Returning here skips the generic failure dialog, so the user sees only the limit
                // dialog or the toast.
                return;
            }
        } else if (t instanceof BaseFailureBean) {
            BaseFailureBean baseFailureBean = (BaseFailureBean) t;
            if (10201 == baseFailureBean.getCodeType()) {
                // The Google account is not registered: the register dialog is offered.
                this.fragment.showRegisterDialog(true);
                EventTracker.getInstance().trackEventWithRemark("google_login", "google_login", "response", "failed:10201," + baseFailureBean.getMessage());
                // Returning here keeps the generic failure dialog from appearing on top of the
                // register dialog.
                return;
            }
        }
        // Reached by a BaseFailureBean with a code other than 10201, a Google failure bean with a
        // code other than 10227, a String, or any other type. The body defaults to the
        // network-error text and is replaced only when the result is a String, e.g.
        // onFailure("Token expired") shows exactly that text.
        String errorTitle = fragment.getAppResources().getString(R.string.ima_text_error_account_login_failure);
        String errMsg = fragment.getAppResources().getString(R.string.ima_text_net_error);
        if (t instanceof String) {
            errMsg = (String) t;
        }
        EventTracker.getInstance().trackEventWithRemark("google_login", "google_login", "response", "failed:" + errMsg);
        fragment.showFailDialog(errorTitle, errMsg);
    }

    /**
     * The exception's message goes only into the tracked event; the dialog always shows the fixed
     * network-error text, and the service notice is shown after it.
     */
    @Override
    public void onError(Throwable e) {
        fragment.setRefreshing(false);
        String errorTitle = fragment.getAppResources().getString(R.string.ima_text_error_account_login_failure);
        String errMsg = fragment.getAppResources().getString(R.string.ima_text_net_error);
        EventTracker.getInstance().trackEventWithRemark("google_login", "google_login", "response", "error:" + e.getMessage());
        fragment.showFailDialog(errorTitle, errMsg);
        ServiceNoticeDialogHelper.getInstance(fragment.getActivity()).showServiceNotice();
    }
}

/*
 * Handles the outcome of an account-opening login request for a login fragment, using the dialog
 * and request captured at construction. Each callback first turns the fragment's loading state
 * off. The error and failure paths show a failure dialog and pass a tagged result string plus the
 * dialog to onRequestResult: "errorTime:" for transport errors and "error:" for server failures.
 * Success records that a login has happened, dismisses the dialog and hands the bean to
 * onLoginSuccess.
 */
package com.gallazo.user.login;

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

public final class AccountLoginObserver implements CommonObserverCallBack {
    public final ImaLoginBaseFragment fragment;
    public final ImaBaseDialog dialog;
    public final ReqLogin request;

    public AccountLoginObserver(ImaLoginBaseFragment fragment, ImaBaseDialog dialog, ReqLogin request) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.request = request;
    }

    @Override
    public void onError(Throwable error) {
        fragment.setLoadingState(false);
        String errorTitle = fragment.getAppResources().getString(R.string.ima_text_error_open_account_failure);
        String errorContent = fragment.getAppResources().getString(R.string.ima_text_net_error);

        fragment.showFailDialog(errorTitle, errorContent);
        // The account number only labels the result string. When the request is null or reading it
        // throws, the label stays empty, giving "errorTime::" followed by the message. The
        // exception goes to Crashlytics instead of stopping the report.
        String accountId = "";
        try {
            if (request != null) {
                accountId = request.getAccountNumber();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        fragment.onRequestResult("errorTime:" + accountId + ":" + errorContent, dialog);
        // The service notice follows only a transport error; onFailure never shows it.
        ServiceNoticeDialogHelper.getInstance(fragment.getActivity()).showServiceNotice();
    }

    @Override
    public <T> void onFailure(T errMsg) {
        fragment.setLoadingState(false);

        String errorTitle = fragment.getAppResources().getString(R.string.ima_text_error_open_account_failure);
        String errorContent = fragment.getAppResources().getString(R.string.ima_text_net_error);

        // A String payload replaces the default network-error text; payloads of any other type
        // keep that default.
        if (errMsg instanceof String) {
            errorContent = (String) errMsg;
        }
        if (errMsg instanceof BaseFailureBean) {
            BaseFailureBean failureBean = (BaseFailureBean) errMsg;
            // Code 4003 shows the server message as a plain message and returns early, so no
            // failure dialog, tracking event or onRequestResult call follows.
            if (4003 == failureBean.getCodeType()) {
                fragment.showMessage(failureBean.getMessage());
                return;
            } else {
                // Other failure beans are tracked with the server message and then fall through to
                // the dialog. errorContent still holds the default text here, because a bean is
                // not a String.
                EventTracker.getInstance().trackEventWithRemark("open_account", fragment.pageName, "response", "failed:" + failureBean.getMessage());
            }
        }
        fragment.showFailDialog(errorTitle, errorContent);

        String accountId = "";
        try {
            if (request != null) {
                accountId = request.getAccountNumber();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        fragment.onRequestResult("error:" + accountId + ":" + errorContent, dialog);
    }

    @Override
    public <T> void onSuccess(T imaBaseBean) {
        // The flag is written before any UI work, so it is stored even if a later fragment call
        // throws.
        SPUtils.putBoolean("USER_HAS_LOGIN_BEFORE", true);

        fragment.setLoadingState(false);
        // The order is: loading off, dialog dismissed, onLoginSuccess, and only then the possible
        // CPF screen.
        fragment.onDialogDismissed(dialog);

        fragment.onLoginSuccess(imaBaseBean);

        // Newly registered users from Brazil must also fill in their CPF information
        if (imaBaseBean instanceof ImaUserBean) {
            ImaUserBean userBean = (ImaUserBean) imaBaseBean;
            if (userBean != null) {
                // The started activity receives "from" set to "register". Users whose country
                // fails this check get no extra screen.
                if (AppHelper.isBrazil(userBean.getCountry())) {
                    Bundle extras = new Bundle();
                    extras.putString("from", "register");
                    fragment.startActivityWithBundle(CompleteFullNameAndCpfActivity.class, extras);
                }
            }
        }
    }
}

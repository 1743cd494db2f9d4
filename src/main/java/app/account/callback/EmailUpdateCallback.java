package app.account.callback;

import android.content.Intent;

import com.gallazo.app.req.user.ImaReqUserInfo;
import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.user.account.ImaAccountChangeActivity;
import com.gallazo.user.otp.CheckOtpActivity;

import app.tracking.EventTracker;

/**
 * Result of the email change request. Accepted, the code sent to the new email is checked on
 * CheckOtpActivity (tag "03"), whose result code 3 the screen applies. Code 10604 (already in
 * use) shows the change-failed toast, any other failure the server message.
 */
public final class EmailUpdateCallback implements CommonObserverCallBack {
    public final ImaAccountChangeActivity activity;

    public EmailUpdateCallback(ImaAccountChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public <T> void onSuccess(T result) {
        if (activity.isActivityGone()) {
            return;
        }
        activity.onReload();
        EventTracker.getInstance().trackEventWithRemark("update_email", activity.getPageName(), "response", "success");
        Intent intent = new Intent(activity, CheckOtpActivity.class);
        intent.putExtra("tag", "03");
        intent.putExtra("source", "email");
        String account = activity.accountBinding.accountInput.getText().replace(" ", "");
        intent.putExtra("account", account);
        intent.putExtra("account_type", activity.accountType);
        // The check request: the new email with the template of a contact change ("03").
        ImaReqUserInfo checkRequest = new ImaReqUserInfo();
        checkRequest.setEmail(account);
        checkRequest.setOtpTemplateType("03");
        intent.putExtra("checkOtpExtras", checkRequest);
        activity.resultLauncher.launch(intent);
    }

    @Override
    public <T> void onFailure(T result) {
        if (activity.isActivityGone()) {
            return;
        }
        activity.onReload();
        if (result instanceof BaseFailureBean && ((BaseFailureBean) result).getCodeType() == 10604) {
            String message = ((BaseFailureBean) result).getMessage();
            EventTracker.getInstance().trackEventWithRemark("update_email", activity.getPageName(), "response", "failed:" + message);
            ImaAccountChangeActivity.showChangeFailed(activity, message);
            return;
        }
        String message = result instanceof String ? (String) result : null;
        EventTracker.getInstance().trackEventWithRemark("update_email", activity.getPageName(), "response", "failed:" + message);
        ImaAccountChangeActivity.showNetError(activity, message);
    }

    @Override
    public void onError(Throwable error) {
        if (activity.isActivityGone()) {
            return;
        }
        activity.onReload();
        EventTracker.getInstance().trackEventWithRemark("update_email", activity.getPageName(), "response", "error:" + error.getMessage());
        ImaAccountChangeActivity.showNetError(activity, null);
    }
}

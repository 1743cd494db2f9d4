package app.account.callback;

import android.content.Intent;

import com.gallazo.app.req.user.ImaReqUserInfo;
import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.user.account.ImaAccountChangeActivity;
import com.gallazo.user.otp.CheckOtpActivity;

import app.tracking.EventTracker;

/**
 * Result of the phone change request. Accepted, the code sent to the new phone is checked on
 * CheckOtpActivity (tag "03"), whose result code 3 the screen applies. Code 10226 (already in
 * use) shows the change-failed toast, any other failure the server message.
 */
public final class PhoneUpdateCallback implements CommonObserverCallBack {
    public final ImaAccountChangeActivity activity;

    public PhoneUpdateCallback(ImaAccountChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public <T> void onSuccess(T result) {
        if (activity.isActivityGone()) {
            return;
        }
        activity.onReload();
        EventTracker.getInstance().trackEventWithRemark("update_phone", activity.getPageName(), "response", "success");
        Intent intent = new Intent(activity, CheckOtpActivity.class);
        intent.putExtra("tag", "03");
        intent.putExtra("source", "phone");
        String account = activity.accountBinding.accountInput.getText().replace(" ", "");
        intent.putExtra("account", account);
        intent.putExtra("account_type", activity.accountType);
        // The check request: the new phone number with the template of a contact change ("03").
        ImaReqUserInfo checkRequest = new ImaReqUserInfo();
        checkRequest.setPhone(account);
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
        if (result instanceof BaseFailureBean && ((BaseFailureBean) result).getCodeType() == 10226) {
            String message = ((BaseFailureBean) result).getMessage();
            EventTracker.getInstance().trackEventWithRemark("update_phone", activity.getPageName(), "response", "failed:" + message);
            ImaAccountChangeActivity.showChangeFailed(activity, message);
            return;
        }
        String message = result instanceof String ? (String) result : null;
        EventTracker.getInstance().trackEventWithRemark("update_phone", activity.getPageName(), "response", "failed:" + message);
        ImaAccountChangeActivity.showNetError(activity, message);
    }

    @Override
    public void onError(Throwable error) {
        if (activity.isActivityGone()) {
            return;
        }
        activity.onReload();
        EventTracker.getInstance().trackEventWithRemark("update_phone", activity.getPageName(), "response", "error:" + error.getMessage());
        ImaAccountChangeActivity.showNetError(activity, null);
    }
}

/*
 * Reacts to the answer to an unlink-account request made from ImaAccountGoogleChangeActivity. Each
 * path hides the activity's loading state and records a tracking event. On success it refreshes
 * the shown user, sets result code 6 and goes back. On failure or error it stays on the screen and
 * shows an error toast.
 */
package app.account.callback;

import android.text.TextUtils;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.user.account.ImaAccountGoogleChangeActivity;

import app.tracking.EventTracker;

public final class UnlinkAccountCallBack implements CommonObserverCallBack {
    public final ImaAccountGoogleChangeActivity activity;

    public UnlinkAccountCallBack(ImaAccountGoogleChangeActivity imaAccountGoogleChangeActivity) {
        this.activity = imaAccountGoogleChangeActivity;
    }

    @Override
    public final <T> void onSuccess(T data) {
        EventTracker.getInstance().trackEventWithRemark("unlink_call", "AccountGoogleChange", "response", "success");
        this.activity.showLoading(false);
        // Only an ImaUserBean payload updates the user info. The result code and back navigation
        // happen whatever the payload is.
        if (data instanceof ImaUserBean) {
            this.activity.updateUserInfo((ImaUserBean) data);
        }
        this.activity.setResult(6);
        this.activity.onBackPressed();
    }

    @Override
    public final <T> void onFailure(T failure) {
        String message;
        this.activity.showLoading(false);
        if (failure instanceof BaseFailureBean) {
            message = ((BaseFailureBean) failure).getMessage();
        } else {
            message = "";
        }
        // The message comes from a BaseFailureBean. When it is missing or empty, the generic
        // network-error string is used, so the toast never shows a blank detail.
        if (TextUtils.isEmpty(message)) {
            message = this.activity.getAppResources().getString(R.string.ima_text_net_error);
        }
        EventTracker.getInstance().trackEventWithRemark("unlink_call", "AccountGoogleChange", "response", "failed:" + message);
        IMTradeApp.instance.showToast(false, R.mipmap.ima_unbind_error, this.activity.getAppResources().getString(R.string.tv_unlink_account_failed), message, -1, null, null, false);
    }

    @Override
    public final void onError(Throwable error) {
        this.activity.showLoading(false);
        // Unlike onFailure, this never shows the thrown error's message to the user; the message
        // only goes to the tracking event below.
        IMTradeApp.instance.showToast(
                false,
                R.mipmap.ima_unbind_error,
                this.activity.getAppResources().getString(R.string.tv_unlink_account_failed),
                this.activity.getAppResources().getString(R.string.ima_text_net_error),
                -1,
                null,
                null,
                false);
        EventTracker.getInstance().trackEventWithRemark("unlink_call", "AccountGoogleChange", "response", "error:" + error.getMessage());

    }
}

/*
 * Logs the outcome of the token update request as updateToken under the welcome activity's page
 * tag, without changing any state. Success carries no remark, an error carries the fixed remark
 * error: without the exception text, and a failure carries fail: plus the response when it is a
 * String.
 */
package app.callbacks;

import app.tracking.EventTracker;
import com.gallazo.app.home.NewBaseWelcomeActivity;
import com.gallazo.beanlib.inter.CommonObserverCallBack;

public final class UpdateTokenCallback implements CommonObserverCallBack {
    public final NewBaseWelcomeActivity activity;

    public UpdateTokenCallback(NewBaseWelcomeActivity newBaseWelcomeActivity) {
        this.activity = newBaseWelcomeActivity;
    }

    @Override
    public <T> void onSuccess(T response) {
        EventTracker.getInstance().trackEvent("updateToken", activity.pageTag, "response");
    }

    @Override
    public void onError(Throwable e) {
        EventTracker.getInstance().trackEventWithRemark(
                "updateToken",
                activity.pageTag,
                "response",
                "error:");
    }

    @Override
    public <T> void onFailure(T response) {
        // Non-String responses, null included, leave the remark as fail: alone.
        String error = "";
        if (response instanceof String) {
            error = (String) response;
        }
        EventTracker.getInstance().trackEventWithRemark(
                "updateToken",
                activity.pageTag,
                "response",
                "fail:" + error);
    }
}

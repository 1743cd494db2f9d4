/*
 * Logs the outcome of a token update under the activity's page tag and changes no state. Success
 * logs a plain response event. Failure logs a fail: remark carrying any String payload. Error logs
 * a bare error: remark.
 */
package app.callbacks;

import com.gallazo.app.home.IMWelcomeBaseActivity;
import com.gallazo.beanlib.inter.CommonObserverCallBack;

import app.tracking.EventTracker;

public final class TokenUpdateCallback implements CommonObserverCallBack {

    public TokenUpdateCallback(IMWelcomeBaseActivity activity) {
        this.activity = activity;
    }

    public final IMWelcomeBaseActivity activity ;
    @Override
    public final <T> void onSuccess(T result) {
        EventTracker.getInstance().trackEvent(
                "updateToken",
                activity.pageTag,
                "response"
        );
    }

    @Override
    public final <T> void onFailure(T result) {
        // A non-String payload, null included, leaves the remark as just fail:.
        String error = "";
        if (result instanceof String) {
            error = (String) result;
        }
        EventTracker.getInstance().trackEventWithRemark(
                "updateToken",
                activity.pageTag,
                "response",
                "fail:" + error
        );
    }

    @Override
    public final void onError(Throwable e) {
        // The throwable is not included, so every error produces the same remark.
        EventTracker.getInstance().trackEventWithRemark(
                "updateToken",
                activity.pageTag,
                "response",
                "error:"
        );
    }
}

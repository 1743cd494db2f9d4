/*
 * Handles the result of a personal-data request for the withdraw activity. Each of the three
 * handlers acts only while the activity is neither destroyed nor finishing, records a
 * "get_personal_data" response event under the page name, and ends with refreshPersonalData. Only
 * a success carrying an ImaPersonalDataBean replaces the data, on the activity and in the shared
 * TradeDataCache; every other outcome refreshes with whatever personalData the activity already
 * holds.
 */
package app.withdraw.listener;

import app.config.TradeDataCache;
import app.tracking.EventTracker;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaPersonalDataBean;
import com.gallazo.trade.withdraw.ImaWithdrawActivity;

public final class PersonalDataCallback implements CommonObserverCallBack {
    public final ImaWithdrawActivity activity;

    public PersonalDataCallback(ImaWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public <T> void onSuccess(T data) {
        // The result can arrive after the screen has begun closing, so no state or UI work is done
        // then.
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            // A success payload of any other type is not stored, but the refresh below still runs.
            if (data instanceof ImaPersonalDataBean) {
                EventTracker
                        .getInstance()
                        .trackEvent("get_personal_data", activity.trackPageName, "response");
                activity.personalData = (ImaPersonalDataBean) data;
                // Update user's data
                TradeDataCache.Holder.INSTANCE.personalData = activity.personalData;
            }

            activity.refreshPersonalData();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            // An empty default makes the remark "error:" for a null throwable; a null localized
            // message becomes "error:null" through string concatenation.
            String errorMsg = "";
            if (throwable != null) {
                errorMsg = throwable.getLocalizedMessage();
            }
            EventTracker
                    .getInstance()
                    .trackEventWithRemark(
                            "get_personal_data",
                            activity.trackPageName,
                            "response",
                            "error:" + errorMsg);

            activity.refreshPersonalData();
        }
    }

    @Override
    public <T> void onFailure(T data) {
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            // The failure payload is rendered with toString; a null payload leaves the remark as
            // "failed:".
            String failedMsg = "";
            if (data != null) {
                failedMsg = data.toString();
            }
            EventTracker
                    .getInstance()
                    .trackEventWithRemark(
                            "get_personal_data",
                            activity.trackPageName,
                            "response",
                            "failed:" + failedMsg);

            activity.refreshPersonalData();
        }
    }
}

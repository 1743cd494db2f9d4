/*
 * Handles a balance response for a welcome-base activity. A balance bean is cached in
 * TradeDataCache, the connection is reset and a response event is logged. A non-bean payload, a
 * failure or an error is reported through showBalanceError.
 */
package app.callbacks;

import android.text.TextUtils;

import com.gallazo.app.home.IMWelcomeBaseActivity;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserBalanceBean;

import app.config.TradeDataCache;
import app.tracking.EventTracker;
import app.tracking.ServiceNoticeDialogHelper;

public final class WelcomeBalanceCallback implements CommonObserverCallBack {

    public WelcomeBalanceCallback(IMWelcomeBaseActivity activity) {
        this.activity = activity;
    }

    public final IMWelcomeBaseActivity activity ;
    @Override
    public final <T> void onSuccess(T result) {
        if(result instanceof ImaUserBalanceBean) {
            ImaUserBalanceBean balance = (ImaUserBalanceBean) result;
            // Unlike the main and welcome-flow callbacks, this one neither sets balanceLoaded nor
            // saves the bean.
            TradeDataCache.Holder.INSTANCE.balance = balance;
            activity.resetConnection();
            EventTracker.getInstance().trackEvent(
                    "balance",
                    activity.pageTag,
                    "response"
            );
        }else{
            // This path sends no tracking event, unlike onFailure and onError.
            activity.showBalanceError(1, "response balance none");
        }
    }

    @Override
    public final <T> void onFailure(T result) {
        // Only a non-empty String payload replaces this default. For example, a null payload logs
        // response balance failed.
        String tip = "response balance failed";
        if(result instanceof String){
            String message = (String) result;
            if(!TextUtils.isEmpty(message)){
                tip = message;
            }
        }
        // The error is shown before the remark is logged, and the same tip is used for both.
        activity.showBalanceError(1, tip);
        EventTracker.getInstance().trackEventWithRemark(
                "balance",
                activity.pageTag,
                "response",
                tip
        );
    }

    @Override
    public final void onError(Throwable e) {
        String tip = "response balance error";
        if(e instanceof Throwable){
            Throwable message = e;
            // A non-empty localized message replaces the default tip. Unlike onFailure, this
            // path also shows the service notice.
            String localized = message.getLocalizedMessage();
            if(!TextUtils.isEmpty(localized)){
                tip = localized;
            }
        }
        activity.showBalanceError(1, tip);
        ServiceNoticeDialogHelper.getInstance(activity).showServiceNotice();
        EventTracker.getInstance().trackEventWithRemark(
                "balance",
                activity.pageTag,
                "response",
                tip
        );
    }
}

/*
 * Handles a balance response during the welcome flow and logs it with a simula remark. A balance
 * bean is cached in TradeDataCache, flagged as loaded and saved under USER_BALANCE_NEW. Any other
 * payload, a failure or an error falls back to loadCachedBalance instead. Every path ends with
 * resumeFromBalance, each with its own tag, so the welcome flow continues whatever the outcome.
 */
package app.callbacks;

import android.text.TextUtils;

import com.gallazo.app.home.NewBaseWelcomeActivity;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserBalanceBean;

import app.config.TradeDataCache;
import app.tracking.EventTracker;
import app.tracking.ServiceNoticeDialogHelper;

public final class DemoWelcomeBalanceCallback implements CommonObserverCallBack {

    public final NewBaseWelcomeActivity activity;

    public DemoWelcomeBalanceCallback(NewBaseWelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final <T> void onSuccess(T result) {
        if (result instanceof ImaUserBalanceBean) {
            ImaUserBalanceBean balance = (ImaUserBalanceBean) result;
            TradeDataCache.Holder.INSTANCE.balance = balance;
            // balanceLoaded is set only here, after a real bean arrives. The fallback paths leave
            // the flag as it was.
            TradeDataCache.Holder.INSTANCE.balanceLoaded = true;

            SPUtils.saveBean("USER_BALANCE_NEW", balance);

            EventTracker.getInstance().trackEventWithRemark(
                    "balance",
                    activity.pageTag,
                    "response",
                    "simula:" + balance.getSimulation()
            );
        } else {
            // A non-balance payload, null included, falls back to the cached balance rather than
            // showing an error.
            activity.loadCachedBalance();

            EventTracker.getInstance().trackEventWithRemark(
                    "balance",
                    activity.pageTag,
                    "response",
                    "simula:fail"
            );
        }

        // Called last, after the cache and stored bean are updated. The tag records which outcome
        // resumed the flow.
        NewBaseWelcomeActivity.resumeFromBalance(activity, "demo_balance_response");
    }

    @Override
    public final <T> void onFailure(T result) {
        // The cached balance is loaded first, independent of the payload.
        activity.loadCachedBalance();

        String tip = "response balance failed";
        if (result instanceof String) {
            String message = (String) result;
            if (!TextUtils.isEmpty(message)) {
                tip = message;
            }
        }

        EventTracker.getInstance().trackEventWithRemark(
                "balance",
                activity.pageTag,
                "response",
                "simula:" + tip
        );


        NewBaseWelcomeActivity.resumeFromBalance(activity, "demo_balance_response_fail");
    }

    @Override
    public final void onError(Throwable e) {
        activity.loadCachedBalance();

        String tip = "response balance error";
        if (e instanceof Throwable) {
            Throwable message = e;
            // Only a non-empty localized message replaces the default tip. A null or empty one
            // keeps response balance error.
            if (!TextUtils.isEmpty(message.getLocalizedMessage())) {
                tip = message.getLocalizedMessage();
            }
        }

        // The service notice appears only on the error path, not on failure.
        ServiceNoticeDialogHelper.getInstance(activity).showServiceNotice();
        EventTracker.getInstance().trackEventWithRemark(
                "balance",
                activity.pageTag,
                "response",
                "simula:" + tip
        );

        NewBaseWelcomeActivity.resumeFromBalance(activity, "demo_balance_response_error");
    }
}

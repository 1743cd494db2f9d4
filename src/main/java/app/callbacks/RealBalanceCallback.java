/*
 * Handles a balance response in the welcome flow, logging getBalance in its remark. It has the
 * same shape as DemoWelcomeBalanceCallback: a balance bean is cached, saved under USER_BALANCE_NEW
 * and flagged loaded, and anything else falls back to loadCachedBalance. Every path ends in
 * resumeFromBalance with its own tag.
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

public final class RealBalanceCallback implements CommonObserverCallBack {

    public final NewBaseWelcomeActivity activity;

    public RealBalanceCallback(NewBaseWelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final <T> void onSuccess(T result) {
        if (result instanceof ImaUserBalanceBean) {
            ImaUserBalanceBean balance = (ImaUserBalanceBean) result;

            TradeDataCache.Holder.INSTANCE.balance = balance;
            SPUtils.saveBean("USER_BALANCE_NEW", balance);

            // Set after saving, so the flag turns true only once both the cache and the stored
            // bean hold the new balance.
            TradeDataCache.Holder.INSTANCE.balanceLoaded = true;

            EventTracker.getInstance().trackEventWithRemark(
                    "balance",
                    activity.pageTag,
                    "response",
                    "real:" + balance.getBalance()
            );
        } else {
            // This path sends no tracking event, unlike DemoWelcomeBalanceCallback, which logs
            // simula:fail here.
            activity.loadCachedBalance();
        }

        NewBaseWelcomeActivity.resumeFromBalance(activity, "real_balance_response");
    }

    @Override
    public final <T> void onFailure(T result) {
        activity.loadCachedBalance();

        String tip = "response balance failed";
        if (result instanceof String) {
            String message = (String) result;
            if (!TextUtils.isEmpty(message)) {
                tip = message;
            }
        }

        // The remark is the tip alone, with no prefix. For example, an empty payload logs response
        // balance failed.
        EventTracker.getInstance().trackEventWithRemark(
                "balance",
                activity.pageTag,
                "response",
                tip
        );

        NewBaseWelcomeActivity.resumeFromBalance(activity, "real_balance_response_fail");
    }

    @Override
    public final void onError(Throwable e) {
        activity.loadCachedBalance();

        String tip = "response balance error";
        if (e instanceof Throwable) {
            Throwable message = e;
            // A null or empty localized message keeps the default tip.
            if (!TextUtils.isEmpty(message.getLocalizedMessage())) {
                tip = message.getLocalizedMessage();
            }
        }

        // Only the error path shows the service notice.
        ServiceNoticeDialogHelper.getInstance(activity).showServiceNotice();
        EventTracker.getInstance().trackEventWithRemark(
                "balance",
                activity.pageTag,
                "response",
                tip
        );

        // Resumes the welcome flow last on this path too, tagged as an error.
        NewBaseWelcomeActivity.resumeFromBalance(activity, "real_balance_response_error");
    }
}

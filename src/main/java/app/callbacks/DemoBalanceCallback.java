/*
 * Handles a balance response for a welcome-base activity and logs every outcome with a remark that
 * starts with simula. A balance bean is stored in the shared TradeDataCache singleton and the
 * activity's connection is then reset. A non-bean payload, a failure or an error is reported
 * through showBalanceError and logged under the activity's page tag.
 */
package app.callbacks;

import android.text.TextUtils;

import com.gallazo.app.home.IMWelcomeBaseActivity;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserBalanceBean;

import app.config.TradeDataCache;
import app.tracking.EventTracker;
import app.tracking.ServiceNoticeDialogHelper;

public final class DemoBalanceCallback implements CommonObserverCallBack {
    public final IMWelcomeBaseActivity activity;

    public DemoBalanceCallback(IMWelcomeBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final <T> void onSuccess(T result) {
        if (result instanceof ImaUserBalanceBean) {
            ImaUserBalanceBean balance = (ImaUserBalanceBean) result;
            // Stored before resetConnection, so the cache already holds the new balance when that
            // call runs.
            TradeDataCache.Holder.INSTANCE.balance = balance;
            EventTracker.getInstance().trackEventWithRemark(
                    "balance",
                    activity.pageTag,
                    "response",
                    "simula"
            );
            activity.resetConnection();
        } else {
            // A success whose payload is not a balance bean, null included, is treated as an
            // error, and the cache keeps its previous balance.
            activity.showBalanceError(1, "response simubalance none");
            EventTracker.getInstance().trackEventWithRemark(
                    "balance",
                    activity.pageTag,
                    "response",
                    "simula:fail"
            );
        }
    }

    @Override
    public final <T> void onFailure(T result) {
        // Only a non-empty String payload replaces this default. For example, a null or empty
        // payload logs simula:response balance failed.
        String tip = "response balance failed";
        if (result instanceof String) {
            String message = (String) result;
            if (!TextUtils.isEmpty(message)) {
                tip = message;
            }

        }
        activity.showBalanceError(1, tip);
        EventTracker.getInstance().trackEventWithRemark(
                "balance",
                activity.pageTag,
                "response",
                "simula:" + tip
        );
    }

    @Override
    public final void onError(Throwable e) {
        String tip = "response balance error";

        if (e instanceof Throwable) {
            Throwable message = e;
            tip = message.getLocalizedMessage();
        }

        activity.showBalanceError(1, tip);
        // Only the error path raises the service notice. onFailure shows just the balance error.
        ServiceNoticeDialogHelper.getInstance(activity).showServiceNotice();
        EventTracker.getInstance().trackEventWithRemark(
                "balance",
                activity.pageTag,
                "response",
                "simula:" + tip
        );
    }
}

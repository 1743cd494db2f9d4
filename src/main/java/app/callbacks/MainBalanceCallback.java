/*
 * Handles a balance response for the main activity in the mode given by isSimulation at
 * construction. A balance bean is cached in TradeDataCache, marked loaded and saved under
 * USER_BALANCE_NEW, and the active order lists are then refreshed. Any other payload, a failure or
 * an error calls applyUserBalance with the same flag instead. Tracking remarks are sent only when
 * isSimulation is false.
 */
package app.callbacks;

import android.text.TextUtils;

import com.gallazo.app.home.NewMainActivity;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserBalanceBean;

import app.config.TradeDataCache;
import app.tracking.EventTracker;
import app.tracking.ServiceNoticeDialogHelper;

public final class MainBalanceCallback implements CommonObserverCallBack {

    public final NewMainActivity activity;
    /**
     * Fixed per callback instance. It is passed to applyUserBalance, and when true it suppresses
     * every tracking event in this class.
     */
    public final boolean isSimulation;

    public MainBalanceCallback(NewMainActivity activity, boolean isSimulation) {
        this.activity = activity;
        this.isSimulation = isSimulation;
    }

    @Override
    public final <T> void onSuccess(T result) {
        if (result instanceof ImaUserBalanceBean) {
            ImaUserBalanceBean balance = (ImaUserBalanceBean) result;

            TradeDataCache.Holder.INSTANCE.balance = balance;
            TradeDataCache.Holder.INSTANCE.balanceLoaded = true;

            SPUtils.saveBean("USER_BALANCE_NEW", balance);

            // Runs after the cache and stored bean are updated, so the refresh happens with the
            // new balance in place.
            activity.refreshActiveOrderLists();

            if (!isSimulation) {
                // Values are joined with no separator before freeMargin and optionsSimulaBalance.
                // For example, 100, 40 and 0 give
                // simulaBalance:100freeMargin:40optionsSimulaBalance:0.
                EventTracker.getInstance().trackEventWithRemark(
                        "balance",
                        activity.pageName,
                        "response",
                        "simulaBalance:" + balance.getSimulation() + "freeMargin:" + balance.getSimulationFreeMargin() + "optionsSimulaBalance:" + balance.getOptionsSimulation()
                );
            }
        } else {
            // A non-balance payload leaves the cache and stored bean untouched and defers to
            // applyUserBalance.
            activity.applyUserBalance(isSimulation);
            if (!isSimulation) {
                EventTracker.getInstance().trackEventWithRemark(
                        "balance",
                        activity.pageName,
                        "response",
                        "simula:fail"
                );
            }
        }

    }

    @Override
    public final <T> void onFailure(T result) {
        // Applied before the tip is built, so this call does not depend on the payload.
        activity.applyUserBalance(isSimulation);

        String tip = "response balance failed";
        if (result instanceof String) {
            String message = (String) result;
            if (!TextUtils.isEmpty(message)) {
                tip = message;
            }
        }

        if (!isSimulation) {
            EventTracker.getInstance().trackEventWithRemark(
                    "balance",
                    activity.pageName,
                    "response",
                    "simula:" + tip
            );
        }
    }

    @Override
    public final void onError(Throwable e) {
        activity.applyUserBalance(isSimulation);

        String tip = "response balance error";
        if (e instanceof Throwable) {
            Throwable message = e;
            if (!TextUtils.isEmpty(message.getLocalizedMessage())) {
                tip = message.getLocalizedMessage();
            }
        }

        // The service notice is shown on error whatever the value of isSimulation.
        ServiceNoticeDialogHelper.getInstance(activity).showServiceNotice();

        if (!isSimulation) {
            EventTracker.getInstance().trackEventWithRemark(
                    "balance",
                    activity.pageName,
                    "response",
                    "simula:" + tip
            );
        }
    }
}

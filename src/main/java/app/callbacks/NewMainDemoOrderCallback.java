/*
 * Handles the result of loading unfinished demo orders for NewMainActivity. Each outcome first
 * returns if the activity is gone, and for standard users it posts the activity's refresh event.
 * Errors and failures reload the orders, using the activity's retry counter, until it reaches
 * maxRetryCount and then post an error message. A success stores the list and updates profits and
 * the badge. Each outcome that passes the guard, and each List result, records an
 * unComplete_order_demo tracking event.
 */
package app.callbacks;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.home.NewMainActivity;
import app.tracking.EventTracker;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserBalanceBean;
import com.gallazo.beanlib.trade.ActiveTradeOrderBean;
import app.config.TradeDataCache;

import java.util.List;

public final class NewMainDemoOrderCallback implements CommonObserverCallBack {
    public final NewMainActivity activity;

    public NewMainDemoOrderCallback(final NewMainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onError(final Throwable throwable) {
        if (activity.isActivityGone()) {
            return;
        }
        if (IMTradeApp.instance.isStandardUser()) {
            activity.postRefreshEvent();
        }

        // With maxRetryCount 3, failures at counts 0, 1 and 2 each trigger a reload, and the
        // fourth failure in a row, at count 3, posts the network error. The counter is not reset
        // in this class.
        if (activity.unfinishedDemoRetryCount < activity.maxRetryCount) {
            activity.unfinishedDemoRetryCount++;
            activity.loadUnfinishedOrders("error_retry");
        } else {
            activity.postErrorMsg(true, activity.getAppResources().getString(R.string.net_error_str));
        }

        // The remark carries the counter after any increment, so the first retry is logged as 1.
        String remark = activity.unfinishedDemoRetryCount + ",error:" + throwable.getLocalizedMessage();
        EventTracker.getInstance().trackEventWithRemark("unComplete_order_demo", activity.pageName, "response", remark);
    }

    @Override
    public final <T> void onFailure(T e) {
        if (activity.isActivityGone()) {
            return;
        }
        if (IMTradeApp.instance.isStandardUser()) {
            activity.postRefreshEvent();
        }

        String errorMsg = activity.getAppResources().getString(R.string.net_error_str);
        // A String failure replaces the generic text in both the posted message and the remark.
        if (e instanceof String) {
            errorMsg = (String) e;
        }

        if (activity.unfinishedDemoRetryCount < activity.maxRetryCount) {
            activity.unfinishedDemoRetryCount++;
            activity.loadUnfinishedOrders("fail_retry");
        } else {
            activity.postErrorMsg(true, errorMsg);
        }
        String remark = activity.unfinishedDemoRetryCount + ",fail:" + errorMsg;
        EventTracker.getInstance().trackEventWithRemark("unComplete_order_demo", activity.pageName, "response", remark);
    }

    @Override
    public final <T> void onSuccess(final T obj) {
        if (activity.isActivityGone()) {
            return;
        }
        if (IMTradeApp.instance.isStandardUser()) {
            activity.postRefreshEvent();
        }

        // A result that is not a List changes nothing and records no tracking event.
        if (obj instanceof List) {
            // The returned list replaces demoActiveOrders outright before profits and the badge
            // are recomputed from it.
            activity.demoActiveOrders = (List<ActiveTradeOrderBean>) obj;
            int demoSize = activity.demoActiveOrders.size();
            activity.updateOrderProfits(activity.demoActiveOrders, false);
            activity.updateEventBadge();

            // The balance comes from the shared TradeDataCache; if none is cached, the remark
            // holds only the order count.
            ImaUserBalanceBean userBalance = TradeDataCache.Holder.instance.balance;
            String remark = "count:" + activity.demoActiveOrders.size();
            if (userBalance != null) {
                remark += ",demoBalance:" + userBalance.getSimulation() + ",demoFreeMargin:" + userBalance.getSimulationFreeMargin();
            }
            EventTracker.getInstance().trackEventWithRemark("unComplete_order_demo", activity.pageName, "response", remark);
        }
    }
}

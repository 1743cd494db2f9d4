/*
 * Receives the result of the request that resets the simulated demo balance on the get-demo-coin
 * screen. Each callback first returns if the activity is gone. Every callback then unlocks the
 * buttons and reloads the default coin list. On success, a ResetCoinsBean can update the cached
 * balance, notify EventBus subscribers, and start or clear the reset button's cooldown. Failures
 * and errors show a toast instead.
 */
package app.funds.democoin;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserBalanceBean;
import com.gallazo.beanlib.trade.ActiveTradeOrderBean;
import com.gallazo.beanlib.trade.ResetCoinsBean;
import com.gallazo.funds.ImaFundsGetDemoCoinActivity;

import java.util.List;

import app.config.TradeDataCache;
import app.tracking.EventTracker;
import org.greenrobot.eventbus.EventBus;

/**Reset TrialFund*/
public final class ResetCoinCallback implements CommonObserverCallBack {

    public final ImaFundsGetDemoCoinActivity activity;

    public ResetCoinCallback(ImaFundsGetDemoCoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public <T> void onSuccess(T t) {
        // All UI work is skipped once the activity is gone, so a late response does not touch its
        // views.
        if (activity.isActivityGone()) {
            return;
        }
        EventTracker.getInstance().trackEvent("get_coin",
                "get_demo_coin", "response");
        activity.unlockButtons();
        activity.loadDefaultCoins();
        // A payload of another type still unlocks and reloads, but leaves the cache and the button
        // untouched.
        if (t instanceof ResetCoinsBean) {
            ResetCoinsBean bean= (ResetCoinsBean) t;
            //When resetSuccess=1 the reset succeeded; update the cached simulated balance
            if (bean.getResetSuccess() == 1) {
                // Writes into the shared cache's balance object, so later readers of
                // TradeDataCache see the new simulated balance.
                TradeDataCache cache = TradeDataCache.Holder.INSTANCE;
                ImaUserBalanceBean balanceBean = cache.balance;
                balanceBean.setSimulation(bean.getSimulationBalance());
                List<ActiveTradeOrderBean> pendingOrders = cache.pendingOrders;
                // With no pending orders, equity equals balance; for example, a reset to 10000
                // sets both to 10000. With open orders, equity is left unchanged here.
                if (pendingOrders == null || pendingOrders.size() == 0) {//There is no position at this time, the same default
                    balanceBean.setSimulationEquity(bean.getSimulationBalance());
                }
                EventBusMessage message = new EventBusMessage<>(EventCode.EVENT_UPDATE_USER_BALANCE);
                //Notify subscribers of the balance change
                EventBus.getDefault().post(message);
            }
            // A positive reset countdown means the reset is on cooldown; zero or a negative value
            // re-enables the button at once.
            long resetCountdown = bean.getResetCountdown();
            if (resetCountdown > 0) {
                //Gray out the reset button
                activity.demoCoinBinding.tvObtain.setBackgroundResource(R.drawable.shape_b8bbcb_corner_5_bg);
                //Non-clickable
                activity.demoCoinBinding.tvObtain.setClickable(false);
                activity.removeTouchAffect(activity.demoCoinBinding.tvObtain);
                // Starts the activity's countdown with the remaining seconds.
                ImaFundsGetDemoCoinActivity.startCountdown(activity, resetCountdown);
            } else {
                // Cooldown over: restore the active background and make the button clickable
                // again.
                activity.demoCoinBinding.tvObtain.setBackgroundResource(R.drawable.view_click_main_bg);
                activity.demoCoinBinding.tvObtain.setClickable(true);
            }
        }
    }

    @Override
    public <T> void onFailure(T t) {
        if (activity.isActivityGone()) {
            return;
        }
        String content = activity.getAppResources().getString(R.string.net_error_str);
        // A String payload replaces the default network-error text.
        if(t instanceof String){
            content = (String) t;
        }
        // On this failure path, the countdown is re-checked before the coins are reloaded; onError
        // does not re-check it.
        activity.checkCountdown();
        activity.loadDefaultCoins();
        IMTradeApp.instance.showToast(false, -1,
                content, null,
                -1, null,
                null, false);
        activity.unlockButtons();
        EventTracker.getInstance().trackEventWithRemark("get_coin",
                "get_demo_coin", "response", "failed:" + content);
    }

    @Override
    public void onError(Throwable e) {
        if (activity.isActivityGone()) {
            return;
        }
        // Errors always show the default text; the exception message goes only to analytics.
        String content = activity.getAppResources().getString(R.string.net_error_str);
        IMTradeApp.instance.showToast(false, -1,
                content, null,
                -1, null,
                null, false);
        activity.loadDefaultCoins();
        activity.unlockButtons();
        EventTracker.getInstance().trackEventWithRemark("get_coin",
                "get_demo_coin", "response", "error:" + e.getMessage());
    }
}

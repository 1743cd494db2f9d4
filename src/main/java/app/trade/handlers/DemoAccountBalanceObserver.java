/*
 * Receives the demo account balance that is queried after a successful refill and reports the
 * outcome through the optional LifecycleCallback, where onStart means failure and onStop means
 * success. With a DemoRefillCallback a success only logs and stops; otherwise it shows a success
 * toast, copies the demo amount into TradeDataCache and refreshes the fragment's balance views.
 */
package app.trade.handlers;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.trade.TradeFragment;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserBalanceBean;

import app.config.TradeDataCache;
import app.tracking.EventTracker;
import ui.widget.LifecycleCallback;

/**
 * 模拟账户余额刷新请求回调
 */
public final class DemoAccountBalanceObserver implements CommonObserverCallBack {
    public final TradeFragment fragment;
    public final LifecycleCallback callback;

    public DemoAccountBalanceObserver(TradeFragment fragment, LifecycleCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void onError(Throwable e) {
        String tips = fragment.getAppResources().getString(R.string.ima_text_net_error);
        // The error and failure paths only call onStart and show no toast themselves, so any
        // message comes from the callback, as with DemoRefillCallback.
        if (callback != null) {
            callback.onStart();
        }
    }

    @Override
    public <T> void onFailure(T o) {
        if (callback != null) {
            callback.onStart();
        }
    }

    @Override
    public <T> void onSuccess(T o) {
        if (o instanceof ImaUserBalanceBean) {
            ImaUserBalanceBean balanceBean = (ImaUserBalanceBean) o;
            EventTracker.getInstance().trackEventWithRemark("demo_account_balance",
                    "options_trade", "response",
                    "demo account balance:" + balanceBean.getSimulation()
                            + ", total:" + balanceBean.getTotalAmount());
            // For a DemoRefillCallback the method ends here, so the success toast, the cache
            // update and the balance refresh are all skipped.
            if (callback instanceof DemoRefillCallback) {
                DemoRefillCallback callbackAdapter = (DemoRefillCallback) callback;
                callbackAdapter.onStop();
                return;
            }
            String tips = fragment.getAppResources().getString(R.string.refill_success_str);
            IMTradeApp.instance.showToast(true, -1, tips, null, -1, null, null, true);
            if (callback != null) {
                callback.onStop();
            }
            ImaUserBalanceBean tradeBalanceBean = TradeDataCache.Holder.instance.balance;
            // Only the simulation amount is copied into the cached bean. If the cache holds no
            // balance yet, nothing is stored before the refresh.
            if (tradeBalanceBean != null) {
                tradeBalanceBean.setSimulation(balanceBean.getSimulation());
            }
            fragment.refreshBalance();
            fragment.updateBalanceText();
        }
    }
}

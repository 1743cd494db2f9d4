/*
 * Handles the demo account refill response. When resetSuccess is 1 it starts a balance query whose
 * result goes to DemoAccountBalanceObserver with the same callback, and any other response counts
 * as a failure. Failures call the callback's onStart and show a toast, except for a
 * DemoRefillCallback, whose onStart shows its own toast.
 */
package app.trade.handlers;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.req.ReqBase;
import com.gallazo.app.trade.TradeFragment;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserBalanceBean;

import app.user.UserRepository;
import ui.widget.LifecycleCallback;

/**
 * 充值余额请求回调 — 成功后重新查询账户余额
 */
public final class RefillBalanceObserver implements CommonObserverCallBack {
    public final TradeFragment fragment;
    public final LifecycleCallback callback;

    public RefillBalanceObserver(TradeFragment fragment, LifecycleCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void onError(Throwable e) {
        String tips = fragment.getAppResources().getString(R.string.ima_text_net_error);
        // Returning early avoids a second toast on top of the one that DemoRefillCallback.onStart
        // shows.
        if (callback instanceof DemoRefillCallback) {
            DemoRefillCallback callbackAdapter = (DemoRefillCallback) callback;
            callbackAdapter.onStart();
            return;
        }
        callback.onStart();
        IMTradeApp.instance.showToast(false, -1, tips, null, -1, null, null, true);
    }

    @Override
    public <T> void onFailure(T o) {
        if (callback instanceof DemoRefillCallback) {
            DemoRefillCallback callbackAdapter = (DemoRefillCallback) callback;
            callbackAdapter.onStart();
            return;
        }
        callback.onStart();
        String tips = fragment.getAppResources().getString(R.string.tv_demo_account_failed_refill);
        IMTradeApp.instance.showToast(false, -1, tips, null, -1, null, null, true);
    }

    @Override
    public <T> void onSuccess(T o) {
        ImaUserBalanceBean balanceBean = o instanceof ImaUserBalanceBean
                ? (ImaUserBalanceBean) o : null;
        // A null body, a non-balance object, or any resetSuccess other than 1 all go through
        // onFailure.
        if (balanceBean != null && balanceBean.getResetSuccess() == 1) {
            new UserRepository<>().getBalance(new ReqBase(), new DemoAccountBalanceObserver(fragment, callback));
        } else {
            String tips = fragment.getResources().getString(R.string.tv_demo_account_failed_refill);
            // The tips string only fills the generic argument; onFailure ignores it and loads its
            // own message.
            onFailure(tips);
        }
    }
}

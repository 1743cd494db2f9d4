package app.deposit.callback;

import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserBalanceBean;
import com.gallazo.trade.deposit.ImaDepositNigeriaActivity;

import app.config.TradeDataCache;
import app.tracking.EventTracker;

/**
 * Balance after a successful Nigeria deposit: cached globally, and its formatted total kept as the
 * page's pendingTag for the next success page. Failures keep the old balance.
 */
public final class NigeriaBalanceCallback implements CommonObserverCallBack {
    public final ImaDepositNigeriaActivity activity;

    public NigeriaBalanceCallback(ImaDepositNigeriaActivity activity) {
        this.activity = activity;
    }

    @Override
    public <T> void onSuccess(T t) {
        if (t instanceof ImaUserBalanceBean) {
            ImaUserBalanceBean balance = (ImaUserBalanceBean) t;
            TradeDataCache.getInstance().balance = balance;
            activity.pendingTag = FormatTools.decimalFormatDbLPrice(balance.getTotalAmount()).toString();
            EventTracker.getInstance().trackEventWithRemark("real_account_balance", activity.pageName, "response", "real account balance:" + balance.getTotalAmount());
        }
    }

    @Override
    public <T> void onFailure(T t) {
        EventTracker.getInstance().trackEventWithRemark("real_account_balance", activity.pageName, "response", "failed:" + t);
    }

    @Override
    public void onError(Throwable throwable) {
        EventTracker.getInstance().trackEventWithRemark("real_account_balance", activity.pageName, "response", "error:" + throwable.getLocalizedMessage());
    }
}

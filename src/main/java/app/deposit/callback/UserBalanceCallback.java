/*
 * Handles the balance response for the deposit screen. It caches the bean in TradeDataCache,
 * stores the total formatted by decimalFormatDbLPrice in the activity's noticeTitle and logs the
 * raw total.
 */
package app.deposit.callback;

import app.config.TradeDataCache;
import app.tracking.EventTracker;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserBalanceBean;
import com.gallazo.trade.deposit.ImaDepositActivity;

public final class UserBalanceCallback implements CommonObserverCallBack {
    public final ImaDepositActivity activity;

    public UserBalanceCallback(ImaDepositActivity activity) {
        this.activity = activity;
    }

    @Override
    public <T> void onSuccess(T t) {
        // Failures, errors and other payload types leave both the cached balance and noticeTitle
        // as they were.
        if (t instanceof ImaUserBalanceBean) {
            ImaUserBalanceBean tmpBalance = (ImaUserBalanceBean) t;
            TradeDataCache.getInstance().balance = tmpBalance;
            activity.noticeTitle = tmpBalance.getTotalAmount();
            // noticeTitle briefly holds the raw total and is then overwritten with the formatted
            // value.
            activity.noticeTitle = FormatTools.decimalFormatDbLPrice(activity.noticeTitle).toString();
            EventTracker.getInstance().trackEventWithRemark("real_account_balance", this.activity.pageName, "response", "real account balance:" + tmpBalance.getTotalAmount());
        }
    }

    @Override
    public <T> void onFailure(T t) {

    }

    @Override
    public void onError(Throwable throwable) {

    }
}

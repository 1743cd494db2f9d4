/*
 * Handles the balance response for the Indonesia deposit screen. It caches the balance bean in
 * TradeDataCache, stores a formatted total in the activity's previousValue and logs the raw total.
 * Failures and errors are ignored, and the cache and previousValue keep their old values.
 */
package app.deposit.callback;

import app.config.TradeDataCache;
import app.tracking.EventTracker;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserBalanceBean;
import com.gallazo.trade.deposit.ImaDepositIndonesiaActivity;

public final class IndonesiaUserBalanceCallback implements CommonObserverCallBack {
    public final ImaDepositIndonesiaActivity activity;

    public IndonesiaUserBalanceCallback(ImaDepositIndonesiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public <T> void onSuccess(T t) {
        if (t instanceof ImaUserBalanceBean) {
            ImaUserBalanceBean tmpBalance = (ImaUserBalanceBean) t;
            TradeDataCache.getInstance().balance = tmpBalance;
            // previousValue first takes the raw total and is then replaced by that total run
            // through decimalFormatDbLPrice. The tracking remark still uses the unformatted value.
            activity.previousValue = tmpBalance.getTotalAmount();
            activity.previousValue = FormatTools.decimalFormatDbLPrice(activity.previousValue).toString();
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

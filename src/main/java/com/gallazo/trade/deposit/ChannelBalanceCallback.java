/*
 * Handles the balance request that ChannelDepositSuccessRunnable sends after a deposit succeeds.
 * It caches the ImaUserBalanceBean in TradeDataCache, stores the formatted total in the activity's
 * balance field, and logs the raw total. Failures and errors do nothing, so balance keeps the
 * blank value the runnable set.
 */
package com.gallazo.trade.deposit;

import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserBalanceBean;
import app.config.TradeDataCache;

class ChannelBalanceCallback implements CommonObserverCallBack {
    public final BaseDepositSelectChannelActivity activity;

    public ChannelBalanceCallback(BaseDepositSelectChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object back) {
        if (back instanceof ImaUserBalanceBean) {
            ImaUserBalanceBean userBalanceBean = (ImaUserBalanceBean) back;
            TradeDataCache.getInstance().balance = userBalanceBean;
            activity.balance = userBalanceBean.getTotalAmount();
            // Overwrites the raw total with its decimalFormatDbLPrice form; the log below still
            // reports the unformatted value.
            activity.balance = FormatTools.decimalFormatDbLPrice(activity.balance).toString();

            ImaBuriedController.getInstance().trackEventWithExtra("real_account_balance", activity.getPageId(), "response", "real account balance:" + userBalanceBean.getTotalAmount());
        }
    }

    @Override
    public final void onFailure(Object error) {

    }

    @Override
    public final void onError(Throwable ex) {

    }
}

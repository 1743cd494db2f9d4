/*
 * Handles the balance request sent after a successful deposit: it stores the balance bean in
 * TradeDataCache and keeps a formatted total on the activity, which the next success page
 * receives. Failures and errors are ignored, leaving totalBalance as the empty string set when the
 * success page opened.
 */
package com.gallazo.trade.deposit;

import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserBalanceBean;
import app.config.TradeDataCache;

class MexicoBalanceCallback implements CommonObserverCallBack {

    public final ImaMexicoBaseDepositActivity activity;

    public MexicoBalanceCallback(ImaMexicoBaseDepositActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(Throwable throwable) {
    }

    @Override
    public final void onFailure(Object object) {
    }

    @Override
    public final void onSuccess(Object object) {
        if (object instanceof ImaUserBalanceBean) {
            ImaUserBalanceBean statementTotal = (ImaUserBalanceBean) object;
            TradeDataCache.getInstance().balance = statementTotal;
            activity.totalBalance = statementTotal.getTotalAmount();
            // Replaces the raw total read just above with its display format.
            activity.totalBalance = FormatTools.decimalFormatDbLPrice(activity.totalBalance).toString();
            ImaBuriedController.getInstance().trackWithMessage("real_account_balance", activity.pageName, "response", "real account balance:" + statementTotal.getTotalAmount());
        }
    }
}

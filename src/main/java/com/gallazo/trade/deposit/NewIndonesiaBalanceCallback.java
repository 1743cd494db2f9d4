/*
 * Stores the user's balance from a balance request. The bean goes into TradeDataCache, its total
 * amount is formatted into the activity's pendingTitle, and the raw total is logged. Failure and
 * error do nothing, so any earlier cached balance and pendingTitle stay in place.
 */
package com.gallazo.trade.deposit;

import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserBalanceBean;
import app.config.TradeDataCache;

class NewIndonesiaBalanceCallback implements CommonObserverCallBack {
    public final ImaNewDepositIndonesiaActivity activity;

    public NewIndonesiaBalanceCallback(ImaNewDepositIndonesiaActivity imaNewDepositIndonesiaActivity) {
        activity = imaNewDepositIndonesiaActivity;
    }

    @Override
    public final void onSuccess(Object obj) {
        if ((obj instanceof ImaUserBalanceBean)) {
            ImaUserBalanceBean imaUserBalanceBean = (ImaUserBalanceBean) obj;
            TradeDataCache.getInstance().balance = imaUserBalanceBean;
            // pendingTitle first takes the raw total and is then replaced by
            // FormatTools.decimalFormatDbLPrice of that same string; the event below logs the
            // unformatted total.
            activity.pendingTitle = imaUserBalanceBean.getTotalAmount();
            activity.pendingTitle = FormatTools.decimalFormatDbLPrice(activity.pendingTitle).toString();
            ImaBuriedController.getInstance().reportEvent("real_account_balance", activity.pageName, "response", (new StringBuilder()).append("real account balance:").append(imaUserBalanceBean.getTotalAmount()).toString());
        }
    }

    @Override
    public final void onFailure(Object obj) {
    }

    @Override
    public final void onError(Throwable th) {
    }
}

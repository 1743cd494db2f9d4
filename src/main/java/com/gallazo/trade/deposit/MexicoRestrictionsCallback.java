/*
 * Supplies the deposit min and max that validateAmount checks. A fresh bean is cached in
 * TradeDataCache and set on the activity; on failure or error, the last cached bean is used if
 * there is one, and otherwise the activity keeps its defaults of 100 and 100000.
 */
package com.gallazo.trade.deposit;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaRestrictionsBean;
import app.config.TradeDataCache;

class MexicoRestrictionsCallback implements CommonObserverCallBack {

    public final ImaMexicoBaseDepositActivity activity;

    public MexicoRestrictionsCallback(ImaMexicoBaseDepositActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object received) {
        if (received instanceof ImaRestrictionsBean) {
            ImaRestrictionsBean bean = (ImaRestrictionsBean) received;
            TradeDataCache.getInstance().restrictions = bean;
            activity.restrictionsBean = bean;
        }
    }

    @Override
    public final void onFailure(Object received) {
        if (TradeDataCache.getInstance().restrictions != null) {
            activity.restrictionsBean = TradeDataCache.getInstance().restrictions;
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        if (TradeDataCache.getInstance().restrictions != null) {
            activity.restrictionsBean = TradeDataCache.getInstance().restrictions;
        }
    }
}

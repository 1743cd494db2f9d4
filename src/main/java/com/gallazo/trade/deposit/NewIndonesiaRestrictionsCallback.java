/*
 * Loads deposit restrictions into the activity. A successful ImaRestrictionsBean is stored both in
 * TradeDataCache and on the activity. Failure and error fall back to whatever restrictions the
 * cache already holds, so an earlier successful load keeps serving this screen.
 */
package com.gallazo.trade.deposit;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaRestrictionsBean;
import app.config.TradeDataCache;

class NewIndonesiaRestrictionsCallback implements CommonObserverCallBack {
    public final ImaNewDepositIndonesiaActivity activity;

    public NewIndonesiaRestrictionsCallback(ImaNewDepositIndonesiaActivity imaNewDepositIndonesiaActivity) {
        this.activity = imaNewDepositIndonesiaActivity;
    }

    @Override
    public final void onSuccess(Object obj) {
        if (obj instanceof ImaRestrictionsBean) {
            ImaRestrictionsBean imaRestrictionsBean = (ImaRestrictionsBean) obj;
            TradeDataCache.getInstance().restrictions = imaRestrictionsBean;
            this.activity.restrictions = imaRestrictionsBean;
        }
    }

    @Override
    public final void onFailure(Object obj) {
        // With nothing in the cache, activity.restrictions keeps its current value.
        if (TradeDataCache.getInstance().restrictions != null) {
            this.activity.restrictions = TradeDataCache.getInstance().restrictions;
        }
    }

    @Override
    public final void onError(Throwable th) {
        if (TradeDataCache.getInstance().restrictions != null) {
            this.activity.restrictions = TradeDataCache.getInstance().restrictions;
        }
    }
}

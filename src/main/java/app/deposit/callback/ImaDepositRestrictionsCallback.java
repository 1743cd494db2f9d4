/*
 * Supplies deposit restrictions to the deposit activity. A successful ImaRestrictionsBean is
 * written to TradeDataCache and set on the activity. An error or failure falls back to the last
 * cached bean.
 */
package app.deposit.callback;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaRestrictionsBean;
import com.gallazo.trade.deposit.ImaDepositActivity;

import app.config.TradeDataCache;

public final class ImaDepositRestrictionsCallback implements CommonObserverCallBack {
    public final ImaDepositActivity activity;

    public ImaDepositRestrictionsCallback(ImaDepositActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        ImaRestrictionsBean cached = TradeDataCache.Holder.INSTANCE.restrictions;
        // With no cached bean, the activity keeps whatever restrictions it already had.
        if (cached != null) {
            activity.restrictions = cached;
        }
    }

    @Override
    public <T> void onFailure(T result) {
        ImaRestrictionsBean cached = TradeDataCache.Holder.INSTANCE.restrictions;
        if (cached != null) {
            activity.restrictions = cached;
        }
    }

    @Override
    public <T> void onSuccess(T t) {
        // Any other result type is ignored, leaving both the cache and the activity unchanged.
        if (t instanceof ImaRestrictionsBean) {
            ImaRestrictionsBean restrictionsBean = (ImaRestrictionsBean) t;
            TradeDataCache.Holder.INSTANCE.restrictions = restrictionsBean;
            activity.restrictions = restrictionsBean;
        }
    }
}

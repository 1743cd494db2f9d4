/*
 * Loads deposit restrictions for the Indonesia screen. A successful reply is stored both in the
 * shared TradeDataCache and on the activity. Failure or error fall back to the last cached value,
 * and when the cache is empty the activity keeps its current restrictions.
 */
package app.deposit.callback;

import app.config.TradeDataCache;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaRestrictionsBean;
import com.gallazo.trade.deposit.ImaDepositIndonesiaActivity;

public final class RestrictionsCallback implements CommonObserverCallBack {

    public final ImaDepositIndonesiaActivity activity;

    public RestrictionsCallback(ImaDepositIndonesiaActivity activity){
        this.activity = activity;
    }

    @Override
    public <T> void onSuccess(T dataBean) {
        if (dataBean instanceof ImaRestrictionsBean) {
            ImaRestrictionsBean result = (ImaRestrictionsBean) dataBean;
            // Caching the reply lets later failed requests still supply the last known
            // restrictions.
            TradeDataCache.Holder.INSTANCE.restrictions = result;
            activity.restrictions = result;
        }
    }

    @Override
    public <T> void onFailure(T dataBean) {
        ImaRestrictionsBean restrictions = TradeDataCache.Holder.INSTANCE.restrictions;
        if(restrictions != null){
            activity.restrictions = restrictions;
        }
    }

    @Override
    public void onError(Throwable error) {
        ImaRestrictionsBean restrictions = TradeDataCache.Holder.INSTANCE.restrictions;
        if(restrictions != null){
            activity.restrictions = restrictions;
        }
    }
}

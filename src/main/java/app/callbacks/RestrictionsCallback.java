/*
 * Stores deposit-related data in the shared TradeDataCache instance, choosing the field by the
 * response's runtime type: an ImaRestrictionsBean replaces restrictions, any List replaces
 * depositAmounts, and an ImaIndiaAmountModel replaces indiaAmount. Other types, null included, as
 * well as errors and failures, leave the cache unchanged.
 */
package app.callbacks;

import app.config.TradeDataCache;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaIndiaAmountModel;
import com.gallazo.beanlib.trade.ImaRestrictionsBean;

import java.util.List;

/**
 * 默认充值金额 - 回调处理
 */
public final class RestrictionsCallback implements CommonObserverCallBack {

    @Override
    public <T> void onSuccess(T response) {
        if (response instanceof ImaRestrictionsBean) {
            ImaRestrictionsBean restrictionsBean = (ImaRestrictionsBean) response;
            TradeDataCache.Holder.INSTANCE.restrictions = restrictionsBean;
        } else if (response instanceof List) {
            List mInfo = (List) response;
            TradeDataCache.Holder.INSTANCE.depositAmounts = mInfo;
        } else if (response instanceof ImaIndiaAmountModel) {
            ImaIndiaAmountModel indiaAmountModel = (ImaIndiaAmountModel) response;
            TradeDataCache.Holder.INSTANCE.indiaAmount = indiaAmountModel;
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public <T> void onFailure(T response) {

    }
}

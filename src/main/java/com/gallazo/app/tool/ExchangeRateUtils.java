/*
 * Holds an empty callback interface and a private observer that stores a successful
 * ExchangeRateBean result in TradeDataCache. Errors and failures do nothing, so the previously
 * cached rate stays in place.
 */
package com.gallazo.app.tool;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ExchangeRateBean;
import app.config.TradeDataCache;

/**
 * 汇率 Tool
 *
 */

public class ExchangeRateUtils {

    public interface OnExchangeRateCallBack{
    }

    /**
     * 汇率请求回调，成功时缓存最新汇率
     */
    private static final class ExchangeRateCacheCallBack implements CommonObserverCallBack {

        @Override
        public final void onSuccess(Object obj) {
            // Any other result type, including null, leaves the cache unchanged.
            if (obj instanceof ExchangeRateBean) {
                TradeDataCache.getInstance().exchangeRate = (ExchangeRateBean) obj;
            }
        }

        @Override
        public final void onError(Throwable e) {

        }

        @Override
        public final void onFailure(Object e) {

        }
    }
}

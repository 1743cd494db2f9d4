/*
 * Stores a fetched exchange rate in the shared trade cache and asks the funds fragment to redraw
 * its rate text; results of other types are ignored.
 */
package app.callbacks;

import com.gallazo.app.home.FundsFragment;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ExchangeRateBean;

import app.config.TradeDataCache;

/** 匯率 API 成功：寫入快取並刷新匯率文案。 */
public final class FundsExchangeRateCallback implements CommonObserverCallBack {

    public final FundsFragment fragment;

    public FundsExchangeRateCallback(FundsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public <T> void onSuccess(T data) {
        if (data instanceof ExchangeRateBean) {
            ExchangeRateBean bean = (ExchangeRateBean) data;
            TradeDataCache.Holder.INSTANCE.exchangeRate = bean;
            fragment.updateExchangeRate();
        }
    }

    /**
     * Errors and failures are swallowed, so the cache keeps its previous rate and the text is not
     * redrawn.
     */
    @Override
    public void onError(Throwable tr) {
    }

    @Override
    public <T> void onFailure(T failMessage) {
    }
}

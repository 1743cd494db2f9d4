/*
 * Stores a successful ExchangeRateBean response in the shared TradeDataCache singleton. Results of
 * any other type, failures and errors leave the cached rate unchanged.
 */
package app.callbacks;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ExchangeRateBean;

import app.config.TradeDataCache;

public final class ExchangeRateCallback implements CommonObserverCallBack {
  @Override
  public <T> void onSuccess(T dataBean) {
    if (dataBean instanceof ExchangeRateBean) {
      ExchangeRateBean rateBean = (ExchangeRateBean) dataBean;
      TradeDataCache.Holder.INSTANCE.exchangeRate = rateBean;
    }
  }

  @Override
  public <T> void onFailure(T message) {
    // Do nothing
  }

  @Override
  public void onError(Throwable error) {
    // Do nothing
  }
}

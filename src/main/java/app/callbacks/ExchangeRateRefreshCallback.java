/*
 * Handles an exchange-rate response for the rate screen. It caches the rate and shows it in the
 * screen's first text view, using the same country-based formatting as the list rows. It then
 * starts a once-a-second countdown from the response's remaining time, and each emitted value goes
 * to CountdownAndClickHandler on the main thread. The subscription is stored on the activity as
 * its disposable. When the screen's binding is null, nothing is drawn or started, but the cache is
 * still updated.
 */
package app.callbacks;

import com.gallazo.app.R;
import com.gallazo.app.home.ExchangeRateActivity;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserNearBean;
import com.gallazo.beanlib.trade.ExchangeRateBean;

import app.common.AppHelper;
import app.config.TradeDataCache;

import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

public final class ExchangeRateRefreshCallback implements CommonObserverCallBack {
  public final ExchangeRateActivity exchangeRateActivity;

  public ExchangeRateRefreshCallback(ExchangeRateActivity activity) {
    exchangeRateActivity = activity;
  }

  @Override
  public <T> void onSuccess(T dataBean) {
    if (dataBean instanceof ExchangeRateBean) {
      ExchangeRateBean rateBean = (ExchangeRateBean) dataBean;
      TradeDataCache.Holder.INSTANCE.exchangeRate = rateBean;
      if (exchangeRateActivity.exchangeRateBinding != null) {
        String rate = rateBean.getRate();
        String dataRate = rate;
        ImaUserNearBean userNear = TradeDataCache.Holder.INSTANCE.getUserNear();
        if (userNear != null) {
          if (CountryConstant.INDONESIA.getCountry().equalsIgnoreCase(userNear.getCountry())) {
            dataRate = FormatTools.decimalFormatItPrice(rate);
          } else if (CountryConstant.NIGERIA.getCountry().equalsIgnoreCase(userNear.getCountry())) {
            dataRate = FormatTools.decimalFormatDbLPrice(rate);
          } else {
            dataRate = FormatTools.decimalFormatByCount(rate, 4);
          }
        } else {
          dataRate = FormatTools.decimalFormatByCount(rate, 4);
        }
        String tvRate =
            "1 "
                + exchangeRateActivity.getAppResources().getString(R.string.tv_usd)
                + " = "
                + dataRate
                + " "
                + AppHelper.getCurrencyName();
        exchangeRateActivity.exchangeRateBinding.firstTextView.setText(tvRate);
        long remainTime = rateBean.getRemainTime();
        // A negative remaining time is clamped to 0, which still yields a single tick.
        if (remainTime < 0L) remainTime = 0L;
        // intervalRange emits tickCount values starting at 0, with no initial delay and one per
        // second. For remainTime 5 that is 0 through 5, six ticks in all, which RemainTimeMapper
        // turns into 5, 4, 3, 2, 1, 0.
        long tickCount = 1L + remainTime;
        TimeUnit unit = TimeUnit.SECONDS;
        Observable ticks = Observable.intervalRange(0L, tickCount, 0L, 1L, unit);
        // Each tick is mapped to the seconds still remaining
        Observable countdown =
            ticks.map(new RemainTimeMapper(remainTime))
                .observeOn(AndroidSchedulers.mainThread());
        LambdaObserver observer =
            new LambdaObserver<>(
                new CountdownAndClickHandler(exchangeRateActivity),
                Functions.emptyConsumer(),
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer());
        // Mapped values arrive on the main thread. Errors and completion are ignored; the tick at
        // zero already asks for the next rate.
        countdown.subscribe(observer);
        // Keeping the observer on the activity lets the countdown be disposed from there, because
        // a LambdaObserver is itself a Disposable.
        exchangeRateActivity.disposable = observer;
      }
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

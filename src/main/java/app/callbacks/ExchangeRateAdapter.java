/*
 * Recycler adapter that renders each exchange-rate row as "1 <USD label> = <rate> <currency>" plus
 * a date line. The number format of the rate depends on the country of the cached user location.
 * The date is formatted in the activity's time zone, with the activity's sessionKey appended.
 */
package app.callbacks;

import android.widget.TextView;

import com.gallazo.app.R;
import com.gallazo.app.home.ExchangeRateActivity;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.iuser.ImaUserNearBean;
import com.gallazo.beanlib.trade.ExchangeRateBean;

import app.common.AppHelper;
import app.config.TradeDataCache;
import app.tracking.BaseRecyclerAdapter;

import java.util.List;

public final class ExchangeRateAdapter extends BaseRecyclerAdapter<ExchangeRateBean> {
  public final ExchangeRateActivity exchangeRateActivity;

  public ExchangeRateAdapter(ExchangeRateActivity activity, List<ExchangeRateBean> data) {
    super(data);
    exchangeRateActivity = activity;
  }

  @Override
  public int getLayoutId(int viewType) {
    return R.layout.exchange_rate_item;
  }

  @Override
  public void convert(ViewHolder holder, ExchangeRateBean item, int position) {
    TextView exchangeRate = holder.getText(R.id.tv_exchange_rate);
    TextView tvDate = holder.getText(R.id.tv_date);
    String rate = item.getRate();
    // dataRate starts as the raw rate, but every branch below overwrites it, so the raw value is
    // never shown.
    String dataRate = rate;
    ImaUserNearBean userNear = TradeDataCache.Holder.INSTANCE.getUserNear();
    // Indonesia and Nigeria each get their own price formatter; any other country, or a missing
    // cached location, falls back to four decimal places.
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
    long date = item.getRateDate();
    String tvRate =
        "1 "
            + exchangeRateActivity.getAppResources().getString(R.string.tv_usd)
            + " = "
            + dataRate
            + " "
            + AppHelper.getCurrencyName();
    exchangeRate.setText(tvRate);
    // The sessionKey is appended directly after the formatted date, with no separator between
    // them.
    String dateStr =
        DateFormatUtils.getDateDDMMYYYYByAreaTimeZone(date, exchangeRateActivity.timeZone)
            + exchangeRateActivity.sessionKey;
    tvDate.setText(dateStr);
  }

  /**
   * Does nothing for this adapter.
   */
  @Override
  public void onItemUnavailable(ExchangeRateBean data, ViewHolder holder, int position) {

  }
}

/*
 * Handles the exchange-rate request for the OVO deposit screen. On success the rate is stored on
 * the activity and in TradeDataCache. Then, if the screen is still alive and TradeCurrencyHelper
 * does not block dialogs, an ExchangeRateUpdateDialog shows the deposit converted at that rate,
 * with a confirm listener attached. Error and failure call onReload and show the deposit error
 * toast. Every outcome that passes the liveness check, and every success, is logged under
 * current_exchange_rate.
 */
package app.deposit.callback;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.dialog.ExchangeRateUpdateDialog;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ExchangeRateBean;
import com.gallazo.trade.deposit.ImaDepositOvoActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.config.TradeDataCache;
import app.tracking.EventTracker;
import app.tracking.TradeCurrencyHelper;

public final class ExchangeRateCallback implements CommonObserverCallBack {
    public final ImaDepositOvoActivity activity;
    public final boolean showError;

    public ExchangeRateCallback(ImaDepositOvoActivity activity) {
        this.activity = activity;
        // The only constructor sets this to true, so the reload, toast and dialog branches are
        // always taken.
        this.showError = true;
    }

    @Override
    public void onError(Throwable e) {
        // Once the activity is gone, the callback returns before any UI work or logging.
        if (activity.isActivityGone()) {
            return;
        }
        if (showError) {
            activity.onReload();
            String text = activity.getResources().getString(R.string.ima_text_deposit_error);
            IMTradeApp.instance.showToast(false, -1, text, null, -1, null, null, false);
        }
        EventTracker.getInstance().trackEventWithRemark("current_exchange_rate",
                "ovo_deposit", "response",
                "error:" + e.getMessage());
    }

    @Override
    public <T> void onFailure(T result) {
        if (activity.isActivityGone()) {
            return;
        }
        if (showError) {
            activity.onReload();
            String text = activity.getResources().getString(R.string.ima_text_deposit_error);
            IMTradeApp.instance.showToast(false, -1, text, null, -1, null, null, false);
        }
        EventTracker.getInstance().trackEventWithRemark("current_exchange_rate",
                "ovo_deposit", "response",
                "failed:" + result);
    }

    @Override
    public <T> void onSuccess(T t) {
        if (t instanceof ExchangeRateBean) {
            activity.exchangeRate = (ExchangeRateBean) t;
            // Cached and logged before the liveness check, so a rate that arrives after the screen
            // closed is still kept.
            TradeDataCache.Holder.INSTANCE.exchangeRate = activity.exchangeRate;
            EventTracker.getInstance().trackEventWithRemark("current_exchange_rate",
                    "ovo_deposit", "response",
                    "rate:" + activity.exchangeRate.getRate());
            if (activity.isActivityGone()) {
                return;
            }
            if (showError) {
                activity.onReload();
                if (!TradeCurrencyHelper.getInstance().isDialogBlocked()) {
                    EventTracker.getInstance().trackEventWithRemark("show_exchange_rate_dialog",
                            "ovo_deposit", "loadStart",
                            "amount:" + activity.amountValue + ",rate:" + activity.exchangeRate.getRate());
                    ExchangeRateUpdateDialog dialog = new ExchangeRateUpdateDialog(activity);
                    dialog.mListener = new OvoExchangeRateConfirmListener(activity);
                    // A zero rate would make the division below throw ArithmeticException.
                    BigDecimal rateDecimal = new BigDecimal(activity.exchangeRate.getRate());
                    // Amount divided by rate to two decimals with HALF_DOWN. Example: 1001 / 200 =
                    // 5.005 gives "5.00", where HALF_UP would give "5.01".
                    String purchaseAmount = new BigDecimal(activity.amountValue)
                            .divide(rateDecimal, 2, RoundingMode.HALF_DOWN).toString();
                    String formattedRate = FormatTools.decimalFormatReplace(activity.exchangeRate.getRate());
                    // The first string is the converted amount followed by the USD label. The
                    // second is the formatted rate placed into the rate template string.
                    dialog.setFundsAndRate(
                            String.format("%s %s", FormatTools.decimalFormatDbLPrice(purchaseAmount),
                                    activity.getResources().getString(R.string.tv_usd)),
                            String.format(activity.getResources().getString(R.string.tv_ont_usd_to_rupiahs), formattedRate));
                    dialog.showDialog();
                    // Pairs with the loadStart event above and is logged only after showDialog
                    // returns.
                    EventTracker.getInstance().trackEventWithRemark("show_exchange_rate_dialog",
                            "ovo_deposit", "loadComplete",
                            "amount:" + activity.amountValue);
                }
            }
        }
    }
}

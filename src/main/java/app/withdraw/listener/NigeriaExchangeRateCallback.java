/*
 * Handles the exchange rate response for the Nigeria withdraw activity. On success it stores the
 * rate in the activity's restrictions and in the shared balance cache, reapplies the restrictions,
 * and recomputes the amount display from the current input. When the trade currency is not
 * supported, it also opens a rate update dialog whose confirm goes to ExchangeRateConfirmListener.
 * Failure and error both track the outcome and show the default request-failed toast.
 */
package app.withdraw.listener;

import app.config.TradeDataCache;
import app.tracking.EventTracker;
import app.tracking.TradeCurrencyHelper;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.dialog.ExchangeRateUpdateDialog;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ExchangeRateBean;
import com.gallazo.trade.withdraw.ImaWithdrawNigeriaActivity;

/**
 * 尼日利亚汇率回调
 */
public final class NigeriaExchangeRateCallback implements CommonObserverCallBack {
    public final ImaWithdrawNigeriaActivity activity;

    public NigeriaExchangeRateCallback(ImaWithdrawNigeriaActivity activity) {
        this.activity = activity;
    }

    @Override
    public <T> void onSuccess(T response) {

        // Success returns before onReload when the activity is destroyed or finishing, so nothing
        // is touched during teardown.
        if (activity.isDestroyed() || activity.isFinishing()) return;

        activity.onReload();

        if (response instanceof ExchangeRateBean) {
            ExchangeRateBean bean = (ExchangeRateBean) response;

            // The rate is set on restrictions before applyRestrictions runs, and that call is
            // given the same restrictions object, so it sees the new rate.
            activity.restrictions.setAmountRate(bean.getRate());

            EventTracker.getInstance().trackEventWithRemark("current_exchange_rate", activity.trackPage, "response",
                    new StringBuilder().append("rate:").append(bean.getRate()).toString());
            // 接口成功即可存储缓存
            TradeDataCache.SingletonHolder.userBalanceHolder.exchangeRate = bean;

            //更新限制信息
            ImaWithdrawNigeriaActivity.applyRestrictions(activity, activity.restrictions);
            //更新输入框金额
            activity.updateAmountDisplay(activity.formBinding.amountInput.getText().toString());

            //是否支持显示更新汇率弹窗
            if (!TradeCurrencyHelper.getInstance().isTradeCurrencySupported()) {
                // The amount is read once and reused in both tracking remarks, so both show the
                // same value.
                String amount = activity.formBinding.amountInput.getText().toString();
                EventTracker.getInstance().trackEventWithRemark("show_exchange_rate_dialog", activity.trackPage, "loadStart",
                        new StringBuilder().append("amount:").append(amount).append(",rate:").append(bean.getRate()).toString());
                // The listener is attached before showDialog. The text of cancelText and typeLabel
                // is passed as the dialog's funds and rate strings.
                ExchangeRateUpdateDialog dialog = new ExchangeRateUpdateDialog(activity);
                dialog.mListener = new ExchangeRateConfirmListener(activity);
                dialog.setFundsAndRate(activity.formBinding.cancelText.getText().toString(), activity.formBinding.typeLabel.getText().toString());
                dialog.showDialog();
                EventTracker.getInstance().trackEventWithRemark("show_exchange_rate_dialog", activity.trackPage, "loadComplete",
                        new StringBuilder().append("amount:").append(amount).toString());
            }

        }
    }

    @Override
    public <T> void onFailure(T response) {
        if (activity.isActivityGone()) return;

        activity.onReload();
        String error = activity.getResources().getString(R.string.ima_text_withdraw_request_failed);
        // The server message is only tracked and never shown, because the toast always uses the
        // default text. A non-String response tracks an empty message, giving the remark
        // "failed:".
        String message = "";
        if (response instanceof String) {
            message = (String) response;
        }

        EventTracker.getInstance().trackEventWithRemark("current_exchange_rate", activity.trackPage, "response",
                new StringBuilder().append("failed:").append(message).toString());
        IMTradeApp.instance.showToast(false, -1, error, null, -1, null, null, false);

    }

    @Override
    public void onError(Throwable e) {
        if (activity.isActivityGone()) return;

        activity.onReload();
        String error = activity.getResources().getString(R.string.ima_text_withdraw_request_failed);

        // The exception message is only tracked; if it is null, StringBuilder appends the text
        // "null".
        EventTracker.getInstance().trackEventWithRemark("current_exchange_rate", activity.trackPage, "response",
                new StringBuilder().append("error:").append(e.getMessage()).toString());
        IMTradeApp.instance.showToast(false, -1, error, null, -1, null, null, false);

    }
}

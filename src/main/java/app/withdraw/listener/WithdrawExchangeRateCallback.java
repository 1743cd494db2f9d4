/*
 * Handles the current exchange rate response for the withdraw activity. On success it writes the
 * rate into the activity's restrictions and the shared balance cache, reapplies those
 * restrictions, and recomputes the amount preview from the input view. When the trade currency is
 * not supported, it also opens a rate update dialog. Failure and error each track what went wrong
 * and then show the default request-failed toast. The flow mirrors NigeriaExchangeRateCallback,
 * using this activity's binding and tracking page name.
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
import com.gallazo.trade.withdraw.ImaWithdrawActivity;

/**
 * 当前汇率回调
 */
public final class WithdrawExchangeRateCallback implements CommonObserverCallBack {
    public final ImaWithdrawActivity activity;

    public WithdrawExchangeRateCallback(ImaWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public <T> void onSuccess(T response) {

        // Success tests isDestroyed and isFinishing before onReload, so a response arriving during
        // teardown does nothing.
        if (activity.isDestroyed() || activity.isFinishing()) return;

        activity.onReload();

        if (response instanceof ExchangeRateBean) {
            ExchangeRateBean bean = (ExchangeRateBean) response;

            // The rate is set on restrictions before applyRestrictions receives that same object,
            // so the restrictions it applies include the new rate.
            activity.restrictions.setAmountRate(bean.getRate());

            EventTracker.getInstance().trackEventWithRemark("current_exchange_rate", activity.trackPageName, "response",
                    new StringBuilder().append("rate:").append(bean.getRate()).toString());
            //记录当前的汇率信息
            TradeDataCache.SingletonHolder.userBalanceHolder.exchangeRate = bean;
            //更新限制信息
            ImaWithdrawActivity.applyRestrictions(activity, activity.restrictions);
            //更新输入框金额
            activity.updateAmountPreview(activity.withdrawBinding.inputView.getText().toString());

            //是否支持显示更新汇率弹窗
            if (!TradeCurrencyHelper.getInstance().isTradeCurrencySupported()) {
                // The dialog appears only when the trade currency is not supported. Its confirm
                // goes through WithdrawExchangeRateDialogListener.
                String amount = activity.withdrawBinding.inputView.getText().toString();
                // The first remark reuses the amount read above, while the second reads the input
                // view again.
                EventTracker.getInstance().trackEventWithRemark("show_exchange_rate_dialog", activity.trackPageName, "loadStart",
                        new StringBuilder().append("amount:").append(amount).append(",rate:").append(bean.getRate()).toString());
                ExchangeRateUpdateDialog dialog = new ExchangeRateUpdateDialog(activity);
                dialog.mListener = new WithdrawExchangeRateDialogListener(activity);
                // The text of valueB and errorLabel is passed as the dialog's funds and rate
                // strings before the dialog is shown.
                dialog.setFundsAndRate(activity.withdrawBinding.valueB.getText().toString(), activity.withdrawBinding.errorLabel.getText().toString());
                dialog.showDialog();
                EventTracker.getInstance().trackEventWithRemark("show_exchange_rate_dialog", activity.trackPageName, "loadComplete",
                        new StringBuilder().append("amount:").append(activity.withdrawBinding.inputView.getText().toString()).toString());
            }

        }
    }

    @Override
    public <T> void onFailure(T response) {
        if (activity.isActivityGone()) return;

        activity.onReload();
        String error = activity.getResources().getString(R.string.ima_text_withdraw_request_failed);

        // A String failure is tracked as "failed:" followed by the message; any other type tracks
        // "failed:" alone. In both cases the toast shows only the default text.
        String message = "";
        if (response instanceof String) {
            message = (String) response;
        }
        EventTracker.getInstance().trackEventWithRemark("current_exchange_rate", activity.trackPageName, "response",
                new StringBuilder().append("failed:").append(message).toString());

        IMTradeApp.instance.showToast(false, -1, error, null, -1, null, null, false);
    }

    @Override
    public void onError(Throwable e) {
        if (activity.isActivityGone()) return;

        activity.onReload();
        String error = activity.getResources().getString(R.string.ima_text_withdraw_request_failed);
        // Only the tracking remark holds the exception message; the user sees the default text.
        EventTracker.getInstance().trackEventWithRemark("current_exchange_rate", activity.trackPageName, "response",
                new StringBuilder().append("error:").append(e.getMessage()).toString());

        IMTradeApp.instance.showToast(false, -1, error, null, -1, null, null, false);
    }
}

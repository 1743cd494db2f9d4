/*
 * Handles the result of the exchange-rate request on the Inni withdraw screen. Each path returns
 * early when the activity is gone and otherwise calls onReload first. Error and failure track the
 * outcome and show the fixed withdraw-failed toast. Success stores the rate on withdrawLimitBean
 * and in TradeDataCache, re-applies the limits and refreshes the amount preview. When the trade
 * currency is not supported, it also opens an ExchangeRateUpdateDialog whose confirm goes to
 * InniExchangeRateConfirmListener.
 */
package app.withdraw.listener;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.dialog.ExchangeRateUpdateDialog;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ExchangeRateBean;
import com.gallazo.trade.withdraw.ImaWithdrawInniActivity;

import app.config.TradeDataCache;
import app.tracking.EventTracker;
import app.tracking.TradeCurrencyHelper;

public final class ExchangeRateCallback implements CommonObserverCallBack {
    public final ImaWithdrawInniActivity activity;

    public ExchangeRateCallback(ImaWithdrawInniActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(Throwable throwable) {
        if (activity.isActivityGone())
            return;

        activity.onReload();
        String defaultJournalErrorMsg = activity.getResources().getString(R.string.ima_text_withdraw_request_failed);
        // The tracked remark carries the throwable's message, but the user sees only the fixed
        // string.
        EventTracker.getInstance().trackEventWithRemark("current_exchange_rate", activity.pageName, "response", "error:" + throwable.getMessage());
        IMTradeApp.instance.showToast(false, -1, defaultJournalErrorMsg, null, -1, null, null, false);
    }

    @Override
    public final <T> void onFailure(T rawError) {
        boolean isActivityGone = activity.isActivityGone();
        int flag = ImaWithdrawInniActivity.STATE_FLAG;
        if (isActivityGone)
            return;

        activity.onReload();
        String defaultJournalErrorMsg = activity.getResources().getString(R.string.ima_text_withdraw_request_failed);
        // A non-String failure payload is tracked as "failed:" with empty text; the toast is the
        // same either way.
        String error = (rawError instanceof String) ? (String) rawError : "";
        EventTracker.getInstance().trackEventWithRemark("current_exchange_rate", activity.pageName, "response", "failed:" + error);
        IMTradeApp.instance.showToast(false, -1, defaultJournalErrorMsg, null, -1, null, null, false);
    }

    @Override
    public final <T> void onSuccess(T rawResponse) {
        BaseIMActivity baseIMActivity = activity;
        // Success checks isDestroyed and isFinishing directly instead of calling isActivityGone.
        boolean isGone = baseIMActivity.isDestroyed() || baseIMActivity.isFinishing();
        if (isGone)
            return;

        activity.onReload();
        // A response that is not an ExchangeRateBean gets only onReload and changes nothing else.
        if (rawResponse instanceof ExchangeRateBean) {
            ExchangeRateBean exchangeRateBean = (ExchangeRateBean) rawResponse;
            // The rate is set before applyRestrictions and updateAmountPreview so both work from
            // the new value.
            activity.withdrawLimitBean.setAmountRate(exchangeRateBean.getRate());
            EventTracker.getInstance().trackEventWithRemark("current_exchange_rate", activity.pageName, "response", new StringBuilder("rate:").append(exchangeRateBean.getRate()).toString());
            // The bean is also kept in the shared TradeDataCache singleton.
            TradeDataCache.SingletonHolder.INSTANCE.exchangeRate = exchangeRateBean;
            ImaWithdrawInniActivity imaWithdrawInniActivity = activity;
            ImaWithdrawInniActivity.applyRestrictions(imaWithdrawInniActivity, imaWithdrawInniActivity.withdrawLimitBean);
            activity.updateAmountPreview(activity.binding.amountInput.getText().toString());
            if (!TradeCurrencyHelper.getInstance().isTradeCurrencySupported()) {
                // The dialog is wrapped in loadStart and loadComplete events. The first remark
                // carries the typed amount and the rate, for example "amount:100,rate:5.2".
                EventTracker.getInstance().trackEventWithRemark("show_exchange_rate_dialog", imaWithdrawInniActivity.getPageName(), "loadStart", new StringBuilder("amount:").append(imaWithdrawInniActivity.binding.amountInput.getText().toString()).append(",rate:").append(exchangeRateBean.getRate()).toString());
                ExchangeRateUpdateDialog exchangeRateUpdateDialog = new ExchangeRateUpdateDialog(imaWithdrawInniActivity);
                exchangeRateUpdateDialog.mListener = new InniExchangeRateConfirmListener(imaWithdrawInniActivity);
                // Funds and rate are passed as the texts currently shown in rupiahText and
                // rateText, which are read after updateAmountPreview has run.
                exchangeRateUpdateDialog.setFundsAndRate(imaWithdrawInniActivity.binding.rupiahText.getText().toString(), imaWithdrawInniActivity.binding.rateText.getText().toString());
                exchangeRateUpdateDialog.showDialog();
                EventTracker.getInstance().trackEventWithRemark("show_exchange_rate_dialog", imaWithdrawInniActivity.getPageName(), "loadComplete", new StringBuilder("amount:").append(imaWithdrawInniActivity.binding.amountInput.getText().toString()).toString());
            }
        }
    }
}

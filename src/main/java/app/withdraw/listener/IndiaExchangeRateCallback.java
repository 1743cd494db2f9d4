/*
 * Handles the reply to an exchange-rate request on the India withdraw screen. Error and failure
 * both call onReload, show the generic failure toast and track the cause. On success the rate goes
 * into the activity's restrictions and the shared TradeDataCache, the restrictions are reapplied
 * and the amount texts are recomputed. Unless the currency is a Southeast Asia one, a dialog then
 * shows the recomputed rupee and net amounts, and ExchangeRateDialogListener handles the user's
 * answer.
 */
package app.withdraw.listener;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.dialog.ExchangeRateUpdateDialog;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ExchangeRateBean;
import com.gallazo.trade.withdraw.ImaWithdrawIndiaActivity;

import app.config.TradeDataCache;
import app.tracking.EventTracker;
import app.tracking.TradeCurrencyHelper;

public final class IndiaExchangeRateCallback implements CommonObserverCallBack {
    public final ImaWithdrawIndiaActivity activity;

    @Override
    public void onError(Throwable e) {
        activity.onReload();

        String message = activity.getResources().getString(R.string.ima_text_withdraw_request_failed);

        /**
         * 事件埋点
         */
        EventTracker.getInstance().trackEventWithRemark("current_exchange_rate", activity.pageName, "response",
                "error:" + e.getMessage());

        IMTradeApp.instance.showToast(false, -1, message, null, -1, null, null, false);
    }

    @Override
    public <T> void onFailure(T t) {
        if (activity.isActivityGone()){
            return;
        }
        activity.onReload();
        String message = activity.getResources().getString(R.string.ima_text_withdraw_request_failed);
        // The server text is only tracked; the toast always shows the generic message. A
        // non-String reply is tracked as an empty remark after "failed:".
        String errorMsg;
        if (t instanceof String) {
            errorMsg = (String) t;
        } else {
            errorMsg = "";
        }

        /**
         * 事件埋点
         */
        EventTracker.getInstance().trackEventWithRemark("current_exchange_rate", activity.pageName, "response",
                "failed:" + errorMsg);

        IMTradeApp.instance.showToast(false, -1, message, null, -1, null, null, false);
    }

    @Override
    public <T> void onSuccess(T t) {
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        activity.onReload();
        if (t instanceof ExchangeRateBean) {
            ExchangeRateBean exchangeRateBean = (ExchangeRateBean) t;
            // The rate is written before applyRestrictions and updateAmountText run, so both see
            // the new value.
            activity.restrictions.setAmountRate(exchangeRateBean.getRate());
            EventTracker.getInstance().trackEventWithRemark("current_exchange_rate", activity.pageName, "response",
                    "rate:" + exchangeRateBean.getRate());

            //更新币种汇率的缓存
            TradeDataCache.SingletonHolder.INSTANCE.exchangeRate = exchangeRateBean;
            ImaWithdrawIndiaActivity.applyRestrictions(activity, activity.restrictions);
            //更新data
            activity.updateAmountText(activity.formBinding.amountInput.getText().toString());

            if (!TradeCurrencyHelper.getInstance().isSoutheastAsiaCurrency()) {
                String amount = activity.formBinding.amountInput.getInputEdt().getText().toString();
                EventTracker.getInstance().trackEventWithRemark("show_exchange_rate_dialog", activity.pageName, "loadStart",
                        "amount:" + amount + ",rate:" + exchangeRateBean.getRate());
                ExchangeRateUpdateDialog dialog = new ExchangeRateUpdateDialog(activity);
                dialog.mListener = new ExchangeRateDialogListener(activity);
                // These texts are read after updateAmountText, so the dialog gets whatever was
                // computed with the new rate.
                dialog.setFundsAndRate(activity.formBinding.rupeesText.getText().toString(), activity.formBinding.netAmountText.getText().toString());
                dialog.showDialog();
                EventTracker.getInstance().trackEventWithRemark("show_exchange_rate_dialog", activity.pageName, "loadComplete",
                        "amount:" + amount);
            }
        }
    }

    public IndiaExchangeRateCallback(ImaWithdrawIndiaActivity activity) {
        this.activity = activity;
    }
}

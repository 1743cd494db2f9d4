/*
 * Receives the current exchange rate for the deposit page, keeps it, redraws the rate and reports
 * it. On a loading request, a successful result opens ExchangeRateUpdateDialog. The dialog is
 * filled from the rate and converted-amount texts on screen and uses
 * NewIndonesiaExchangeRateConfirmListener as its listener. On a loading request, an error or
 * failure shows a non-dismissible request-failed toast instead. Once the activity is gone, the
 * error and failure paths do nothing, not even report.
 */
package com.gallazo.trade.deposit;

import com.gallazo.adapter.AdapterUtils;
import com.gallazo.app.R;
import com.gallazo.app.dialog.ExchangeRateUpdateDialog;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.app.tool.ToastUtils;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ExchangeRateBean;
import app.config.TradeDataCache;

/**
 * Callback for the exchange-rate request. isNeedLoading marks a request that shows loading;
 * only such a request hides it and may open the rate dialog.
 */
class NewIndonesiaExchangeRateCallback implements CommonObserverCallBack {
    public final ImaNewDepositIndonesiaActivity activity;
    public final boolean isNeedLoading;

    public NewIndonesiaExchangeRateCallback(ImaNewDepositIndonesiaActivity imaNewDepositIndonesiaActivity, boolean isNeedLoading) {
        this.activity = imaNewDepositIndonesiaActivity;
        this.isNeedLoading = isNeedLoading;
    }

    @Override // com.gallazo.beanlib.inter.CommonObserverCallBack
    public final void onSuccess(Object obj) {
        // Success stores and shows the rate without the activity-validity check that the error
        // paths use; only the dialog requires a valid activity. Any payload
        // that is not an ExchangeRateBean is ignored.
        if (obj instanceof ExchangeRateBean) {
            ExchangeRateBean exchangeRateBean = (ExchangeRateBean) obj;
            // The bean is stored on the activity and in the TradeDataCache singleton before it is
            // displayed, so both hold the same instance.
            this.activity.exchangeRate = exchangeRateBean;
            TradeDataCache.getInstance().exchangeRate = this.activity.exchangeRate;
            this.activity.showExchangeRate(this.activity.exchangeRate);
            // The rate is read from the stored bean, so the report shows the same value that
            // showExchangeRate was just given.
            ImaBuriedController.getInstance().report("current_exchange_rate", this.activity.pageName, "response", "rate:" + this.activity.exchangeRate.getRate());
            if (this.isNeedLoading) {
                this.activity.hideLoading();
                // Loading is hidden before the dialog checks. The dialog is skipped when
                // AdapterUtils.isDialogBlocked returns true or the activity is gone, and then no
                // dialog report is sent.
                ExchangeRateBean currentRate = this.activity.exchangeRate;
                if (!AdapterUtils.isDialogBlocked() && !this.activity.isActivityGone()) {
                    ImaBuriedController controller = ImaBuriedController.getInstance();
                    // Both dialog reports read the amount straight from the input's EditText, so
                    // they carry the text as typed, not the parsed amountValue.
                    String amountInfo = "amount:" + this.activity.binding.amountInput.getInputEdt().getText().toString() + ",rate:" + currentRate.getRate();
                    String pageName = this.activity.pageName;
                    controller.report("show_exchange_rate_dialog", pageName, "loadStart", amountInfo);
                    ExchangeRateUpdateDialog dialog = new ExchangeRateUpdateDialog(this.activity);
                    // Confirmation in the dialog goes to NewIndonesiaExchangeRateConfirmListener.
                    // It is assigned to the mListener field before showDialog runs.
                    dialog.mListener = new NewIndonesiaExchangeRateConfirmListener(this.activity);
                    // The dialog gets the text currently shown in rateAmountText and
                    // convertedAmountText, not the ExchangeRateBean itself.
                    dialog.setFundsAndRate(this.activity.binding.rateAmountText.getText().toString(), this.activity.binding.convertedAmountText.getText().toString());
                    dialog.showDialog();
                    ImaBuriedController.getInstance().report("show_exchange_rate_dialog", pageName, "loadComplete", "amount:" + this.activity.binding.amountInput.getInputEdt().getText().toString());
                }
            }
        }
    }

    @Override // com.gallazo.beanlib.inter.CommonObserverCallBack
    public final void onError(Throwable th) {
        // A request without isNeedLoading fails with no feedback to the user and is only reported.
        // The report appends the throwable itself, so it holds its toString, or "null" when th is
        // null.
        if (!this.activity.isActivityGone()) {
            if (this.isNeedLoading) {
                this.activity.hideLoading();
                String title = this.activity.getResources().getString(R.string.request_failed);
                ToastUtils.Builder builder = new ToastUtils.Builder();
                builder.title = title;
                builder.isDismissible = false;
                builder.build().show();
            }
            ImaBuriedController.getInstance().report("current_exchange_rate", this.activity.pageName, "response", "error:" + th);
        }
    }

    @Override // com.gallazo.beanlib.inter.CommonObserverCallBack
    public final void onFailure(Object obj) {
        // Same steps as onError, except that the report appends obj's string form after "failed:".
        if (!this.activity.isActivityGone()) {
            if (this.isNeedLoading) {
                this.activity.hideLoading();
                String title = this.activity.getResources().getString(R.string.request_failed);
                ToastUtils.Builder builder = new ToastUtils.Builder();
                builder.title = title;
                builder.isDismissible = false;
                builder.build().show();
            }
            ImaBuriedController.getInstance().report("current_exchange_rate", this.activity.pageName, "response", "failed:" + obj);
        }
    }
}

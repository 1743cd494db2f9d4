package com.gallazo.trade.deposit;

import com.gallazo.adapter.AdapterUtils;
import com.gallazo.app.dialog.ExchangeRateUpdateDialog;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.app.tool.ToastUtils;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ExchangeRateBean;
import app.config.TradeDataCache;

/**
 * Callback for the exchange-rate request. val$isNeedLoading marks a request that shows loading;
 * only such a request hides it and may open the rate dialog.
 */
class NewIndonesiaExchangeRateCallback implements CommonObserverCallBack {
    public final ImaNewDepositIndonesiaActivity this$0;
    public final boolean val$isNeedLoading;

    public NewIndonesiaExchangeRateCallback(ImaNewDepositIndonesiaActivity imaNewDepositIndonesiaActivity, boolean isNeedLoading) {
        this.this$0 = imaNewDepositIndonesiaActivity;
        this.val$isNeedLoading = isNeedLoading;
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
            this.this$0.exchangeRate = exchangeRateBean;
            TradeDataCache instance = TradeDataCache.getInstance();
            ExchangeRateBean exchangeRateBean2 = this.this$0.exchangeRate;
            instance.exchangeRate = exchangeRateBean2;
            this.this$0.showExchangeRate(exchangeRateBean2);
            ImaBuriedController.getInstance().report("current_exchange_rate", this.this$0.pageName, "response", "rate:" + this.this$0.exchangeRate.getRate());
            // A refresh without loading only updates and shows the rate.
            if (this.val$isNeedLoading) {
                this.this$0.hideLoading();
                ExchangeRateBean currentRate = this.this$0.exchangeRate;
                // When AdapterUtils reports dialogs as blocked, no dialog appears, but the new
                // rate is already stored and shown.
                if (!AdapterUtils.isDialogBlocked() && !this.this$0.isActivityGone()) {
                    ImaBuriedController controller = ImaBuriedController.getInstance();
                    String amountInfo = "amount:" + this.this$0.binding.amountInput.getInputEdt().getText().toString() + ",rate:" + currentRate.getRate();
                    String pageName = this.this$0.pageName;
                    controller.report("show_exchange_rate_dialog", pageName, "loadStart", amountInfo);
                    ExchangeRateUpdateDialog dialog = new ExchangeRateUpdateDialog(this.this$0);
                    // The confirm listener is set before showDialog, so a confirmation cannot
                    // arrive unhandled.
                    dialog.mListener = new NewIndonesiaExchangeRateConfirmListener(this.this$0);
                    dialog.setFundsAndRate(this.this$0.binding.rateAmountText.getText().toString(), this.this$0.binding.convertedAmountText.getText().toString());
                    dialog.showDialog();
                    ImaBuriedController.getInstance().report("show_exchange_rate_dialog", pageName, "loadComplete", "amount:" + this.this$0.binding.amountInput.getInputEdt().getText().toString());
                }
            }
        }
    }

    @Override // com.gallazo.beanlib.inter.CommonObserverCallBack
    public final void onError(Throwable th) {
        // Failures are reported only while the activity is valid. A toast appears only for
        // requests that showed loading.
        if (!this.this$0.isActivityGone()) {
            if (this.val$isNeedLoading) {
                this.this$0.hideLoading();
                String title = this.this$0.getResources().getString(2131886919);
                ToastUtils.Builder builder = new ToastUtils.Builder();
                builder.title = title;
                builder.isDismissible = false;
                builder.build().show();
            }
            ImaBuriedController.getInstance().report("current_exchange_rate", this.this$0.pageName, "response", "error:" + th);
        }
    }

    @Override // com.gallazo.beanlib.inter.CommonObserverCallBack
    public final void onFailure(Object obj) {
        if (!this.this$0.isActivityGone()) {
            if (this.val$isNeedLoading) {
                this.this$0.hideLoading();
                String title = this.this$0.getResources().getString(2131886919);
                ToastUtils.Builder builder = new ToastUtils.Builder();
                builder.title = title;
                builder.isDismissible = false;
                builder.build().show();
            }
            ImaBuriedController.getInstance().report("current_exchange_rate", this.this$0.pageName, "response", "failed:" + obj);
        }
    }
}

/*
 * When the exchange rate dialog is confirmed, records a click event and then fires the click
 * listener of the withdraw activity's valueD view. This reuses whatever valueD does on a normal
 * tap; if valueD has no click listener, nothing further happens.
 */
package app.withdraw.listener;

import app.tracking.EventTracker;
import com.gallazo.app.dialog.ExchangeRateUpdateDialog;
import com.gallazo.trade.withdraw.ImaWithdrawActivity;

/**
 * 汇率弹窗监听器
 */
public final class WithdrawExchangeRateDialogListener implements ExchangeRateUpdateDialog.ConfirmListener {

    public final ImaWithdrawActivity activity;

    public WithdrawExchangeRateDialogListener(ImaWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        //确认汇率confirm按钮投点
        EventTracker.getInstance().trackEvent("confirm", "exchange_rate_dialog", "click");
        activity.withdrawBinding.valueD.callOnClick();
    }
}

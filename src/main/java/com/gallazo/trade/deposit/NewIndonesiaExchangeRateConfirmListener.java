/*
 * Confirm handler for the exchange-rate update dialog. It logs a confirm click and then fires the
 * activity's confirm button with callOnClick, so that button's own click listener runs again.
 */
package com.gallazo.trade.deposit;

import com.gallazo.app.dialog.ExchangeRateUpdateDialog;
import com.gallazo.app.tool.ImaBuriedController;

class NewIndonesiaExchangeRateConfirmListener implements ExchangeRateUpdateDialog.OnExchangeRateClick {
    public final ImaNewDepositIndonesiaActivity activity;

    public NewIndonesiaExchangeRateConfirmListener(ImaNewDepositIndonesiaActivity imaNewDepositIndonesiaActivity) {
        activity = imaNewDepositIndonesiaActivity;
    }

    @Override
    public final void onConfirm() {
        ImaBuriedController.getInstance().reportAction("confirm", "exchange_rate_dialog", "click");
        activity.binding.confirmButton.callOnClick();
    }
}

/*
 * Forwards the channel picked in PaymentMethodDialog straight to showSelectedChannel on the
 * activity; the listener adds no logic or state of its own.
 */
package com.gallazo.trade.deposit;

import com.gallazo.app.dialog.PaymentMethodDialog;
import com.gallazo.beanlib.trade.ImaDepositChannelBean;

class NewIndonesiaPaymentSelectListener implements PaymentMethodDialog.PaymentSelectListener {
    public final ImaNewDepositIndonesiaActivity activity;

    public NewIndonesiaPaymentSelectListener(ImaNewDepositIndonesiaActivity imaNewDepositIndonesiaActivity) {
        this.activity = imaNewDepositIndonesiaActivity;
    }

    @Override
    public final void onPaymentSelect(ImaDepositChannelBean imaDepositChannelBean) {
        this.activity.showSelectedChannel(imaDepositChannelBean);
    }
}

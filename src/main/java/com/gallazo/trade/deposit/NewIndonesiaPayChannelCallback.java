/*
 * Handles the pay-channel lookup made before a deposit, keeping the channel, amount and currency
 * from when the request was made. A success with openFlag "1" routes to openOvoDeposit, and any
 * other ImaPayChannelBean creates the deposit order with the returned payChannel. Failure and
 * error fall back to the activity's static dispatchDepositByChannel with the same channel and
 * amount.
 */
package com.gallazo.trade.deposit;

import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaDepositChannelBean;
import com.gallazo.beanlib.trade.ImaPayChannelBean;

class NewIndonesiaPayChannelCallback implements CommonObserverCallBack {
    public final ImaNewDepositIndonesiaActivity activity;
    /**
     * These values are captured when the request is made, so a later change of selection on screen
     * does not change which channel and amount this response acts on.
     */
    public final ImaDepositChannelBean channelBean;
    public final String amount;
    public final String currency;

    public NewIndonesiaPayChannelCallback(ImaNewDepositIndonesiaActivity imaNewDepositIndonesiaActivity, ImaDepositChannelBean imaDepositChannelBean, String amount, String currency) {
        this.activity = imaNewDepositIndonesiaActivity;
        this.channelBean = imaDepositChannelBean;
        this.amount = amount;
        this.currency = currency;
    }

    @Override
    public final void onSuccess(Object obj) {
        // A response that arrives after the activity is gone is dropped before it is logged.
        if (this.activity.isActivityGone()) {
            return;
        }
        // The payload is logged by string concatenation, so a null payload logs "pay_channel:null"
        // and then leads to no action.
        ImaBuriedController.getInstance().reportEvent("req_pay_channel", this.activity.pageName, "response", "pay_channel:" + obj);
        if (obj instanceof ImaPayChannelBean) {
            ImaPayChannelBean imaPayChannelBean = (ImaPayChannelBean) obj;
            String payChannel = imaPayChannelBean.getPayChannel();
            if ("1".equals(imaPayChannelBean.getOpenFlag())) {
                this.activity.openOvoDeposit(this.channelBean, this.amount, this.currency);
            } else {
                this.activity.createDepositOrder(this.amount, this.currency, this.channelBean.getIsSupplementary(), payChannel);
            }
        }
    }

    @Override
    public final void onFailure(Object obj) {
        ImaNewDepositIndonesiaActivity.dispatchDepositByChannel(this.activity, this.channelBean, this.amount);
    }

    @Override
    public final void onError(Throwable th) {
        ImaNewDepositIndonesiaActivity.dispatchDepositByChannel(this.activity, this.channelBean, this.amount);
    }
}

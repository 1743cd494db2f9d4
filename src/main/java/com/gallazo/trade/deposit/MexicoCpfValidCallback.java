/*
 * Links the subclass CPF check to order creation: once the check calls back, the bean it passes
 * goes straight to createOrder, which sends the create-order request.
 */
package com.gallazo.trade.deposit;

import com.gallazo.beanlib.trade.ImaDepositCheckOrderBean;

class MexicoCpfValidCallback implements ImaMexicoBaseDepositActivity.OnCPFCheckValidCallBack {

    public final ImaMexicoBaseDepositActivity activity;

    public MexicoCpfValidCallback(ImaMexicoBaseDepositActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckValid(ImaDepositCheckOrderBean orderBean) {
        activity.createOrder(orderBean);
    }
}

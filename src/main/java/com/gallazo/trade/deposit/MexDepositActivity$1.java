package com.gallazo.trade.deposit;

import com.gallazo.beanlib.trade.ImaDepositCheckOrderBean;

class MexDepositActivity$1 implements BaseDepositSelectChannelActivity.OnCPFCheckValidCallBack {

    public final MexDepositActivity activity;

    public MexDepositActivity$1(MexDepositActivity mexDepositActivity) {
        this.activity = mexDepositActivity;
    }


    @Override
    public final void onCheckResult(ImaDepositCheckOrderBean allDepositInfoRepBean) {
        // Whatever bean the check reports is ordered directly, with no further checks here.
        this.activity.createMexicoOrder(allDepositInfoRepBean);
    }
}

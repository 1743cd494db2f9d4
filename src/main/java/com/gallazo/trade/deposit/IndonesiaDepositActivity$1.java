package com.gallazo.trade.deposit;

import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaDepositChannelBean;
import com.gallazo.beanlib.trade.ImaPayChannelBean;

/**
 * Pay-channel lookup callback. Both error and failure fall back to dispatchChannel, so the deposit
 * still proceeds without a server-chosen pay channel.
 */
class IndonesiaDepositActivity$1 implements CommonObserverCallBack {


    public final IndonesiaDepositActivity activity;

    public final ImaDepositChannelBean channelBean;

    public final String checkedAmount;

    public final String customizeChannel;

    public IndonesiaDepositActivity$1(IndonesiaDepositActivity indonesiaDepositActivity, ImaDepositChannelBean channelBean, String checkedAmount, String customizeChannel) {
        this.activity = indonesiaDepositActivity;
        this.channelBean = channelBean;
        this.checkedAmount = checkedAmount;
        this.customizeChannel = customizeChannel;
    }


    @Override
    public final void onError(Throwable e) {
        IndonesiaDepositActivity.dispatchChannel(activity, channelBean, checkedAmount);
    }

    @Override
    public final void onFailure(Object error) {
        IndonesiaDepositActivity.dispatchChannel(this.activity, this.channelBean, this.checkedAmount);
    }

    @Override
    public final void onSuccess(Object imaPayChannelBean) {
        // Dropped once the screen is closed, so no order is created and no screen opens after the
        // user has left.
        if ((activity).isActivityGone()) {
            return;
        }
        ImaBuriedController.getInstance().logEventDetail("req_pay_channel", activity.pageTag, "response", "pay_channel:" + imaPayChannelBean);
        // A result of any other type leads to nothing further.
        if (imaPayChannelBean instanceof ImaPayChannelBean) {
            ImaPayChannelBean imaPayChannelBean2 = (ImaPayChannelBean) imaPayChannelBean;
            String payChannel = imaPayChannelBean2.getPayChannel();
            if ("1".equals(imaPayChannelBean2.getOpenFlag())) {
                // 1 has open
                activity.startOvoActivity(this.channelBean, this.checkedAmount, this.customizeChannel);
            } else {
                // Otherwise the server's pay channel is sent with the order; it may be empty, in
                // which case it is left out.
                activity.createOrder(this.checkedAmount, this.customizeChannel, this.channelBean.getIsSupplementary(), payChannel);
            }
        }
    }
}

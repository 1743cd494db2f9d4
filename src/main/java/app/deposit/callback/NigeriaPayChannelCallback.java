package app.deposit.callback;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaDepositChannelBean;
import com.gallazo.beanlib.trade.ImaPayChannelBean;
import com.gallazo.trade.deposit.ImaDepositNigeriaActivity;

import app.tracking.EventTracker;

/**
 * Nigeria deposit, channel with payChannelFlag "1": with open flag "1" the OVO screen takes over,
 * otherwise the order is created with the pay channel returned. A failed or broken request goes on
 * by channel code (startDepositByChannel).
 */
public final class NigeriaPayChannelCallback implements CommonObserverCallBack {
    public final ImaDepositNigeriaActivity activity;
    public final ImaDepositChannelBean channelBean;
    public final String amountText;
    public final String channelCode;

    public NigeriaPayChannelCallback(ImaDepositNigeriaActivity activity, ImaDepositChannelBean channelBean, String amountText, String channelCode) {
        this.activity = activity;
        this.channelBean = channelBean;
        this.amountText = amountText;
        this.channelCode = channelCode;
    }

    @Override
    public <T> void onSuccess(T t) {
        if (activity.isActivityGone()) {
            return;
        }
        EventTracker.getInstance().trackEventWithRemark("req_pay_channel", activity.pageName, "response", "pay_channel:" + t);
        if (t instanceof ImaPayChannelBean) {
            ImaPayChannelBean payChannel = (ImaPayChannelBean) t;
            if ("1".equals(payChannel.getOpenFlag())) {
                activity.openOvoActivity(channelBean, amountText, channelCode);
            } else {
                activity.createDepositOrder(amountText, channelCode, channelBean.getIsSupplementary(), payChannel.getPayChannel());
            }
        } else {
            activity.hideLoading();
        }
    }

    @Override
    public <T> void onFailure(T t) {
        ImaDepositNigeriaActivity.startDepositByChannel(activity, channelBean, amountText);
    }

    @Override
    public void onError(Throwable throwable) {
        ImaDepositNigeriaActivity.startDepositByChannel(activity, channelBean, amountText);
    }
}

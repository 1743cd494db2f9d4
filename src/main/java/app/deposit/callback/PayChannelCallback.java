/*
 * Routes the response of a pay-channel request on the Indonesia deposit screen. It carries the
 * chosen channel, amount text and currency that the next step needs. A success with openFlag "1"
 * opens the OVO screen, and any other flag creates the order with the returned pay channel. A
 * failure or error falls back to the activity's handlePayChannel with the same channel and amount.
 */
package app.deposit.callback;

import app.tracking.EventTracker;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaDepositChannelBean;
import com.gallazo.beanlib.trade.ImaPayChannelBean;
import com.gallazo.trade.deposit.ImaDepositIndonesiaActivity;

public final class PayChannelCallback implements CommonObserverCallBack {
    public final ImaDepositIndonesiaActivity activity;
    public final ImaDepositChannelBean channelBean;
    public final String amountText;
    public final String currency;

    public PayChannelCallback(ImaDepositIndonesiaActivity activity, ImaDepositChannelBean channelBean, String amountText, String currency) {
        this.activity = activity;
        this.channelBean = channelBean;
        this.amountText = amountText;
        this.currency = currency;
    }

    @Override
    public <T> void onSuccess(T t) {
        // A response that arrives after the screen is gone is dropped before anything is logged.
        if (activity.isActivityGone()) {
            return;
        }
        EventTracker.getInstance().trackEventWithRemark("req_pay_channel", activity.pageName, "response", "pay_channel:" + t);
        // A payload that is not an ImaPayChannelBean is logged and then ignored, so neither the
        // OVO screen nor order creation runs.
        if (t instanceof ImaPayChannelBean) {
            ImaPayChannelBean payChannel = (ImaPayChannelBean) t;
            String paChannel = payChannel.getPayChannel();
            if ("1".equals(payChannel.getOpenFlag())) {
                activity.openOvoActivity(channelBean, amountText, currency);
            } else {
                // The supplementary flag comes from the channel captured when this callback was
                // built, not from the response.
                activity.createOrder(amountText, currency, channelBean.getIsSupplementary(), paChannel);
            }
        }
    }

    @Override
    public <T> void onFailure(T t) {
        ImaDepositIndonesiaActivity.handlePayChannel(activity, this.channelBean, this.amountText);
    }

    @Override
    public void onError(Throwable throwable) {
        ImaDepositIndonesiaActivity.handlePayChannel(activity, this.channelBean, this.amountText);
    }

}

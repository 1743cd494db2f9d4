package app.deposit.callback;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaPayChannelBean;
import com.gallazo.trade.deposit.ImaDepositIndiaActivity;

import app.tracking.EventTracker;

/**
 * India deposit: the pay channel asked for a channel with payChannelFlag "1". The order is then
 * created with the pay channel the server returned; without one (failure or error) it is created
 * with none.
 */
public final class IndiaPayChannelCallback implements CommonObserverCallBack {
    public final ImaDepositIndiaActivity activity;
    public final String amount;

    public IndiaPayChannelCallback(ImaDepositIndiaActivity activity, String amount) {
        this.activity = activity;
        this.amount = amount;
    }

    @Override
    public <T> void onSuccess(T t) {
        if (activity.isActivityGone()) {
            return;
        }
        EventTracker.getInstance().trackEventDetail("pay_channel", activity.pageName, "response", "pay_channel:" + t);
        String payChannel = "";
        if (t instanceof ImaPayChannelBean && ((ImaPayChannelBean) t).getPayChannel() != null) {
            payChannel = ((ImaPayChannelBean) t).getPayChannel();
        }
        activity.createDepositOrder(amount, payChannel);
    }

    @Override
    public <T> void onFailure(T t) {
        if (activity.isActivityGone()) {
            return;
        }
        EventTracker.getInstance().trackEventDetail("pay_channel", activity.pageName, "response", "failed:" + t);
        activity.createDepositOrder(amount, "");
    }

    @Override
    public void onError(Throwable throwable) {
        if (activity.isActivityGone()) {
            return;
        }
        EventTracker.getInstance().trackEventDetail("pay_channel", activity.pageName, "response", "error:" + throwable.getMessage());
        activity.createDepositOrder(amount, "");
    }
}

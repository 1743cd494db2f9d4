/*
 * Logs the outcome of the order-time-status request sent after an Indonesia deposit order is
 * created. It changes no state and touches no views.
 */
package app.deposit.callback;

import app.tracking.EventTracker;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.trade.deposit.ImaDepositIndonesiaActivity;

public final class IndonesiaOrderTimeStatusCallback implements CommonObserverCallBack {
    public final ImaDepositIndonesiaActivity activity;

    public IndonesiaOrderTimeStatusCallback(ImaDepositIndonesiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public <T> void onSuccess(T t) {
        EventTracker.getInstance().trackEvent("order_time_status", activity.pageName, "response");
    }

    @Override
    public <T> void onFailure(T t) {
        // A failure is logged as "error:" plus a message taken from a Throwable or a String
        // payload. Any other payload type, including null, logs an empty message.
        String err = "";
        if (t instanceof Throwable) {
            err = ((Throwable)t).getLocalizedMessage();
        }else if (t instanceof String) {
            err = (String)t;
        }
        EventTracker.getInstance().trackEventWithRemark("order_time_status", activity.pageName, "response", "error:" + err);
    }

    @Override
    public void onError(Throwable throwable) {
        String err = "";
        // The instanceof test only rules out null, so a null throwable logs an empty message
        // instead of throwing.
        if (throwable instanceof Throwable) {
            err = throwable.getLocalizedMessage();
        }
        EventTracker.getInstance().trackEventWithRemark("order_time_status", activity.pageName, "response", "error:" + err);
    }
}

/*
 * Logs the response of the order-time-status request under the Nigeria deposit screen's page name.
 * It changes no state and touches no views.
 */
package app.deposit.callback;

import app.tracking.EventTracker;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.trade.deposit.ImaDepositNigeriaActivity;

public final class NigeriaOrderTimeStatusCallback implements CommonObserverCallBack {
    public final ImaDepositNigeriaActivity activity;

    public NigeriaOrderTimeStatusCallback(ImaDepositNigeriaActivity activity) {
        this.activity = activity;
    }

    @Override
    public <T> void onSuccess(T t) {
        EventTracker.getInstance().trackEvent("order_time_status", activity.pageName, "response");
    }

    @Override
    public <T> void onFailure(T t) {
        // The error text comes from a Throwable's localized message or a String payload. Any other
        // payload type, including null, leaves it empty.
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
        // This test is false only for null, so a null throwable is logged as "error:" with nothing
        // after it.
        if (throwable instanceof Throwable) {
            err = throwable.getLocalizedMessage();
        }
        EventTracker.getInstance().trackEventWithRemark("order_time_status", activity.pageName, "response", "error:" + err);
    }
}

/*
 * Logging-only callback for the order time-status request on the India deposit screen. Success
 * logs a plain response event, while failure and error log "error:" followed by whatever message
 * is available.
 */
package app.deposit.callback;

import app.tracking.EventTracker;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.trade.deposit.ImaDepositIndiaActivity;

public final class OrderTimeStatusCallback implements CommonObserverCallBack {

    public final ImaDepositIndiaActivity activity;

    public OrderTimeStatusCallback(ImaDepositIndiaActivity activity){
        this.activity = activity;
    }

    @Override
    public <T> void onSuccess(T dataBean) {
        EventTracker.getInstance().trackEvent("order_time_status", activity.pageName, "response");
    }

    @Override
    public <T> void onFailure(T dataBean) {
        String errMsg = "";
        // The failure payload may be a Throwable or a String; any other type logs an empty message
        // after "error:".
        if (dataBean instanceof Throwable) {
            errMsg = ((Throwable) dataBean).getLocalizedMessage();
        } else if (dataBean instanceof String) {
            errMsg = (String) dataBean;
        }
        EventTracker.getInstance().trackEventWithRemark("order_time_status", activity.pageName, "response", "error:" + errMsg);
    }

    @Override
    public void onError(Throwable error) {
        String errMsg = "";
        // Any non-null error passes this test; a null error leaves the message empty.
        if (error instanceof Throwable) {
            errMsg = error.getLocalizedMessage();
        }
        EventTracker.getInstance().trackEventWithRemark("order_time_status", activity.pageName, "response", "error:" + errMsg);
    }
}

/*
 * Handles the result of a real order-detail request for ATMPositionDetailActivity. Each of the
 * three outcomes first calls onReload. A GallaZoOrderBean result goes to populateOrderDetail; any
 * other result, an error or a failure calls refreshDetail instead. Analytics events are logged
 * under "real_detail". Unlike the demo callback, this one does not set a demo flag on the bean.
 */
package app.positions.ui;

import com.gallazo.app.positions.ATMPositionDetailActivity;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.pro.GallaZoOrderBean;

import app.tracking.EventTracker;

public final class AtmRealDetailCallback implements CommonObserverCallBack {
    public final ATMPositionDetailActivity activity;

    public AtmRealDetailCallback(ATMPositionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public <T> void onSuccess(T o) {
        // Runs before the result is checked, so it happens on both branches below.
        activity.onReload();
        // A result that is not an GallaZoOrderBean is handled as a failure, with refreshDetail
        // and "failed" events.
        if (o instanceof GallaZoOrderBean) {
            GallaZoOrderBean data = (GallaZoOrderBean) o;
            // The order number is logged before the bean is handed to populateOrderDetail.
            EventTracker.getInstance().trackEventWithRemark("real_detail", "ATMPositionDetail", "response", "order no:" + data.getOrderNo());
            ATMPositionDetailActivity.populateOrderDetail(activity, data);
        } else {
            ATMPositionDetailActivity.refreshDetail(activity);
            EventTracker.getInstance().trackEventWithRemark("real_detail", "ATMPositionDetail", "response", "failed");
            EventTracker.getInstance().trackEventWithRemark("real_detail", "ATMPositionDetail", "loadComplete", "failed");
        }
    }

    @Override
    public void onError(Throwable throwable) {
        activity.onReload();
        ATMPositionDetailActivity.refreshDetail(activity);
        // If the throwable has no message, concatenation gives the remark "error:null".
        EventTracker.getInstance().trackEventWithRemark("real_detail", "ATMPositionDetail", "response", "error:" + throwable.getMessage());
        EventTracker.getInstance().trackEventWithRemark("real_detail", "ATMPositionDetail", "loadComplete", "error:" + throwable.getMessage());
    }

    @Override
    public <T> void onFailure(T t) {
        activity.onReload();
        ATMPositionDetailActivity.refreshDetail(activity);
        // Only a String payload is logged as the reason. Any other type, or null, gives an empty
        // message, so the remark is "failed:".
        String message = t instanceof String ? (String) t : "";
        EventTracker.getInstance().trackEventWithRemark("real_detail", "ATMPositionDetail", "response", "failed:" + message);
        EventTracker.getInstance().trackEventWithRemark("real_detail", "ATMPositionDetail", "loadComplete", "failed:" + message);
    }
}

/*
 * Handles the result of a real order-detail request for IMPositionDetailActivity. Each of the
 * three outcomes first calls onReload. A GallaZoOrderBean result goes to fillOrderDetail
 * unchanged; any other result, an error or a failure calls showError. Events are logged under
 * "real_detail" with screen "PositionDetail".
 */
package app.positions.ui;

import com.gallazo.app.positions.IMPositionDetailActivity;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.pro.GallaZoOrderBean;

import app.tracking.EventTracker;

public final class ImRealDetailCallback implements CommonObserverCallBack {
    public final IMPositionDetailActivity activity;

    public ImRealDetailCallback(IMPositionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public <T> void onSuccess(T o) {
        // Runs before the result is checked, so it happens on both branches below.
        activity.onReload();
        // A result that is not an GallaZoOrderBean is handled as a failure, with showError
        // and "failed" events.
        if (o instanceof GallaZoOrderBean) {
            GallaZoOrderBean data = (GallaZoOrderBean) o;
            // The order number is logged before the bean is handed to fillOrderDetail.
            EventTracker.getInstance().trackEventWithRemark("real_detail", "PositionDetail", "response", "order no:" + data.getOrderNo());
            IMPositionDetailActivity.fillOrderDetail(activity, data);
        } else {
            IMPositionDetailActivity.showError(activity);
            EventTracker.getInstance().trackEventWithRemark("real_detail", "PositionDetail", "response", "failed");
            EventTracker.getInstance().trackEventWithRemark("real_detail", "PositionDetail", "loadComplete", "failed");
        }
    }

    @Override
    public void onError(Throwable throwable) {
        activity.onReload();
        IMPositionDetailActivity.showError(activity);
        // If the throwable has no message, concatenation gives the remark "error:null".
        EventTracker.getInstance().trackEventWithRemark("real_detail", "PositionDetail", "response", "error:" + throwable.getMessage());
        EventTracker.getInstance().trackEventWithRemark("real_detail", "PositionDetail", "loadComplete", "error:" + throwable.getMessage());
    }

    @Override
    public <T> void onFailure(T t) {
        activity.onReload();
        IMPositionDetailActivity.showError(activity);
        // Only a String payload is logged as the reason. Any other type, or null, gives an empty
        // message, so the remark is "failed:".
        String message = t instanceof String ? (String) t : "";
        EventTracker.getInstance().trackEventWithRemark("real_detail", "PositionDetail", "response", "failed:" + message);
        EventTracker.getInstance().trackEventWithRemark("real_detail", "PositionDetail", "loadComplete", "failed:" + message);
    }

}

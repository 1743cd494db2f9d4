/*
 * Handles the result of a demo order-detail request for IMPositionDetailActivity. Each of the
 * three outcomes first calls onReload. A GallaZoOrderBean result is tagged with the activity's
 * demo flag and passed to fillOrderDetail; any other result, an error or a failure calls
 * showError. Events are logged under "demo_detail" with screen "PositionDetail".
 */
package app.positions.ui;

import com.gallazo.app.positions.IMPositionDetailActivity;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.pro.GallaZoOrderBean;

import app.tracking.EventTracker;

public final class ImDemoDetailCallback implements CommonObserverCallBack {
    public final IMPositionDetailActivity activity;

    public ImDemoDetailCallback(IMPositionDetailActivity activity) {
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
            // The demo flag is set on the bean before fillOrderDetail receives it.
            data.setDemoSource(activity.isDemoSource);
            EventTracker.getInstance().trackEventWithRemark("demo_detail", "PositionDetail", "response", "order no:" + data.getOrderNo());
            IMPositionDetailActivity.fillOrderDetail(activity, data);
        } else {
            IMPositionDetailActivity.showError(activity);
            EventTracker.getInstance().trackEventWithRemark("demo_detail", "PositionDetail", "response", "failed");
            EventTracker.getInstance().trackEventWithRemark("demo_detail", "PositionDetail", "loadComplete", "failed");
        }
    }

    @Override
    public void onError(Throwable throwable) {
        activity.onReload();
        IMPositionDetailActivity.showError(activity);
        // If the throwable has no message, concatenation gives the remark "error:null".
        EventTracker.getInstance().trackEventWithRemark("demo_detail", "PositionDetail", "response", "error:" + throwable.getMessage());
        EventTracker.getInstance().trackEventWithRemark("demo_detail", "PositionDetail", "loadComplete", "error:" + throwable.getMessage());
    }

    @Override
    public <T> void onFailure(T t) {
        activity.onReload();
        IMPositionDetailActivity.showError(activity);
        // Only a String payload is logged as the reason. Any other type, or null, gives an empty
        // message, so the remark is "failed:".
        String message = t instanceof String ? (String) t : "";
        EventTracker.getInstance().trackEventWithRemark("demo_detail", "PositionDetail", "response", "failed:" + message);
        EventTracker.getInstance().trackEventWithRemark("demo_detail", "PositionDetail", "loadComplete", "failed:" + message);
    }

}

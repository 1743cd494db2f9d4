/*
 * Handles the three outcomes of an add-alert request made from an AddAlertsActivity. Error and
 * failure each close the loading indicator after 500 ms if the activity is still around, show an
 * error toast through the application instance, and log the outcome with a remark. Success logs,
 * closes loading at once, opens the alert list and broadcasts the created alert on EventBus. The
 * activity passed to the constructor is the only state, and all three callbacks share it.
 */
package app.alerts.ui;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.alerts.AddAlertsActivity;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.pro.ProductAlertBean;

import app.tracking.EventTracker;
import org.greenrobot.eventbus.EventBus;

public final class AddAlertCallback implements CommonObserverCallBack {
    public final AddAlertsActivity activity;

    @Override
    public final void onError(Throwable th) {
        AddAlertsActivity alertsActivity = this.activity;
        int flag = AddAlertsActivity.DEFAULT_FLAG;
        // When the activity is gone only the dismiss is skipped. The toast and the tracking below
        // still run, because the toast goes through the application-wide instance.
        if (!alertsActivity.isActivityGone()) {
            this.activity.postDismissLoading(500);
        }
        String string = this.activity.getAppResources().getString(R.string.net_error_str);
        String title = this.activity.getAppResources().getString(R.string.tv_failed_to_set_alert);
        IMTradeApp.instance.showToast(false, R.mipmap.icon_add_alert_error, title, string, -1, null, null, false);

        EventTracker.getInstance().trackEventWithRemark("add_alert", this.activity.pageName, "response", "error:" + th.getMessage());
    }

    @Override
    public final <T> void onFailure(T t) {
        AddAlertsActivity alertsActivity = this.activity;
        int flag = AddAlertsActivity.DEFAULT_FLAG;
        if (!alertsActivity.isActivityGone()) {
            this.activity.postDismissLoading(500);
        }
        String string = this.activity.getAppResources().getString(R.string.ima_text_net_error);
        // A String payload replaces the default text, so the toast body and the "fail:" remark
        // both carry it. A payload of any other type keeps the default network-error text.
        if (t instanceof String) {
            string = (String) t;
        }
        String title = this.activity.getString(R.string.tv_failed_to_set_alert);
        IMTradeApp.instance.showToast(false, R.mipmap.icon_add_alert_error, title, string, -1, null, null, false);

        EventTracker.getInstance().trackEventWithRemark("add_alert", this.activity.pageName, "response", "fail:" + string);
    }

    @Override
    public final <T> void onSuccess(T t) {
        AddAlertsActivity alertsActivity = this.activity;
        int flag = AddAlertsActivity.DEFAULT_FLAG;
        // Unlike the error paths, success does nothing at all once the activity is gone, not even
        // tracking.
        if (alertsActivity.isActivityGone()) {
            return;
        }

        EventTracker.getInstance().trackEvent("add_alert", this.activity.pageName, "response");
        // Loading closes immediately here, not after the 500 ms delay used on the error paths.
        this.activity.dismissLoading();
        this.activity.navigateToMyAlerts();
        // Only a ProductAlertBean payload is broadcast. Any other payload still opens the alert
        // list but posts no event.
        if (t instanceof ProductAlertBean) {
            ProductAlertBean productAlertBean = (ProductAlertBean) t;

            // broadcast the newly added alert
            EventBusMessage<ProductAlertBean> eventBusMessage = new EventBusMessage<>();
            eventBusMessage.setEventCode(EventCode.EVENT_ADD_ALERT_SUCCESS);
            if (productAlertBean != null) {
                eventBusMessage.setData(productAlertBean);
            }
            EventBus.getDefault().post(eventBusMessage);
        }
    }

    public AddAlertCallback(AddAlertsActivity addAlertsActivity) {
        this.activity = addAlertsActivity;
    }
}

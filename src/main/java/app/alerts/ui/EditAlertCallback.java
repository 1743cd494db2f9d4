/*
 * Handles the three outcomes of an edit-alert request made from AddAlertsActivity. Error and
 * failure close the loading indicator after 500 ms if the activity is still around, may show an
 * edit-error toast, and log the outcome. Success closes loading with no delay, opens the alert
 * list and posts EVENT_EDIT_ALERT_SUCCESS on EventBus with no data attached. The constructor's
 * activity is the only shared state.
 */
package app.alerts.ui;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.alerts.AddAlertsActivity;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;

import app.tracking.EventTracker;
import org.greenrobot.eventbus.EventBus;

public final class EditAlertCallback implements CommonObserverCallBack {
    public final AddAlertsActivity activity;

    @Override
    public final void onError(Throwable th) {
        AddAlertsActivity alertsActivity = this.activity;
        int flag = AddAlertsActivity.DEFAULT_FLAG;
        // Only the dismiss depends on the activity being alive. The toast and tracking run either
        // way.
        if (!alertsActivity.isActivityGone()) {
            this.activity.postDismissLoading(500);
        }
        String string = this.activity.getAppResources().getString(R.string.net_error_str);
        IMTradeApp.instance.showToast(false, R.mipmap.icon_edit_alert_error, string, null, -1, null, null, false);

        EventTracker.getInstance().trackEventWithRemark("edit_alert", this.activity.pageName, "response", "error:" + th.getMessage());
    }

    @Override
    public final <T> void onFailure(T t) {
        AddAlertsActivity alertsActivity = this.activity;
        int flag = AddAlertsActivity.DEFAULT_FLAG;
        if (!alertsActivity.isActivityGone()) {
            this.activity.postDismissLoading(500);
        }
        String string = this.activity.getAppResources().getString(R.string.ima_text_net_error);
        // A BaseFailureBean shows a toast only when its code type is 10903. That toast is titled
        // with the delete-failure string and carries the server message. Any other code type shows
        // no toast at all, while a payload of any other type shows the default network-error
        // toast.
        if (t instanceof BaseFailureBean) {
            BaseFailureBean baseFailureBean = (BaseFailureBean) t;
            int codeType = baseFailureBean.getCodeType();
            String message = baseFailureBean.getMessage();
            if (codeType == 10903) {
                String title = this.activity.getAppResources().getString(R.string.tv_failed_to_delete_the_alert);
                IMTradeApp.instance.showToast(false, R.mipmap.icon_edit_alert_error, title, message, -1, null, null, false);
            }
        } else {
            IMTradeApp.instance.showToast(false, R.mipmap.icon_edit_alert_error, string, null, -1, null, null, false);
        }

        EventTracker.getInstance().trackEventWithRemark("edit_alert", this.activity.pageName, "response", "fail:");
    }

    @Override
    public final <T> void onSuccess(T t) {
        AddAlertsActivity alertsActivity = this.activity;
        int flag = AddAlertsActivity.DEFAULT_FLAG;
        // Nothing runs once the activity is gone, including tracking.
        if (alertsActivity.isActivityGone()) {
            return;
        }

        EventTracker.getInstance().trackEvent("edit_alert", this.activity.pageName, "response");
        // A delay of 0 closes loading without the 500 ms wait used on the error paths.
        this.activity.postDismissLoading(0);
        this.activity.navigateToMyAlerts();

        // broadcast that an alert was edited
        EventBusMessage<String> eventBusMessage = new EventBusMessage<>();
        eventBusMessage.setEventCode(EventCode.EVENT_EDIT_ALERT_SUCCESS);
        EventBus.getDefault().post(eventBusMessage);
    }

    public EditAlertCallback(AddAlertsActivity addAlertsActivity) {
        this.activity = addAlertsActivity;
    }
}

/*
 * Handles the result of deleting one alert, identified by the alertId given at construction, from
 * a MyAlertsActivity. Success removes the first matching item from the activity's alertList,
 * switches to the empty or list view, broadcasts the id on EventBus and closes the delete dialog.
 * Error and failure show a toast, either plainly or over the delete dialog's window while that
 * dialog is open. The activity's alertList, alertAdapter and deleteDialog are shared state read
 * and changed here. The dialog itself is created and shown by DeleteAlertClickListener.
 */
package app.alerts.ui;

import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.alerts.MyAlertsActivity;
import com.gallazo.app.dialog.DialogDeleteAlert;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.pro.ProductAlertBean;

import java.util.ArrayList;
import java.util.Objects;

import dialoglisteners.DeleteAlertRunnable;
import app.tracking.EventTracker;
import org.greenrobot.eventbus.EventBus;

public final class DeleteAlertCallback implements CommonObserverCallBack {
    public final MyAlertsActivity activity;
    public final String alertId;

    public DeleteAlertCallback(MyAlertsActivity activity, String alertId) {
        this.activity = activity;
        this.alertId = alertId;
    }

    @Override
    public final void onError(Throwable th) {
        MyAlertsActivity myAlertsActivity = this.activity;
        int flag = MyAlertsActivity.DEFAULT_ALERT_FLAG;
        // When the activity is gone, only a plain network-error toast is shown and nothing is
        // tracked.
        if (myAlertsActivity.isActivityGone()) {
            String string = this.activity.getAppResources().getString(R.string.net_error_str);
            IMTradeApp.instance.showToast(false, -1, string, null, -1, null, null, false);
        } else {
            String message = this.activity.getAppResources().getString(R.string.net_error_str);
            DialogDeleteAlert dialogDeleteAlert = this.activity.deleteDialog;
            // With no dialog on screen, the toast is shown with a null container argument.
            if (dialogDeleteAlert == null || !dialogDeleteAlert.isShowing()) {
                IMTradeApp.instance.showToast(false, -1, message, null, -1, null, null, false);
            } else {
                Objects.requireNonNull(dialogDeleteAlert);
                // The Handler binds to the calling thread's looper, so the DeleteAlertRunnable
                // built with the dialog runs 500 ms later on that thread. The cancel below runs
                // immediately.
                new Handler().postDelayed(new DeleteAlertRunnable(dialogDeleteAlert), 500);
                this.activity.deleteDialog.cancel();

                // show the toast over the dialog's window
                IMTradeApp.instance.showToast(false, -1, message, null, -1, null, (ViewGroup) this.activity.deleteDialog.getWindow().getDecorView().getParent(), false);
            }

            EventTracker.getInstance().trackEventWithRemark("delete_alert", this.activity.pageName, "response", "error:" + th.getMessage());
        }
    }

    @Override
    public final <T> void onFailure(T t) {
        MyAlertsActivity myAlertsActivity = this.activity;
        int flag = MyAlertsActivity.DEFAULT_ALERT_FLAG;
        if (myAlertsActivity.isActivityGone()) {
            String string = this.activity.getAppResources().getString(R.string.net_error_str);
            IMTradeApp.instance.showToast(false, -1, string, null, -1, null, null, false);
            return;
        }

        String message = this.activity.getAppResources().getString(R.string.net_error_str);
        // A String payload replaces the network-error text as the toast message, but the "fail:"
        // remark does not include it.
        if (t instanceof String) {
            message = (String) t;
        }
        DialogDeleteAlert dialogDeleteAlert = this.activity.deleteDialog;
        if (dialogDeleteAlert == null || !dialogDeleteAlert.isShowing()) {
            IMTradeApp.instance.showToast(false, -1, message, null, -1, null, null, false);
        } else {
            Objects.requireNonNull(dialogDeleteAlert);
            new Handler().postDelayed(new DeleteAlertRunnable(dialogDeleteAlert), 500);
            this.activity.deleteDialog.cancel();

            IMTradeApp.instance.showToast(false, -1, message, null, -1, null, (ViewGroup) this.activity.deleteDialog.getWindow().getDecorView().getParent(), false);
        }

        EventTracker.getInstance().trackEventWithRemark("delete_alert", this.activity.pageName, "response", "fail:");
    }

    @Override
    public final <T> void onSuccess(T t) {
        MyAlertsActivity myAlertsActivity = this.activity;
        int flag = MyAlertsActivity.DEFAULT_ALERT_FLAG;
        // A gone activity gets no list change, no dialog close and no tracking.
        if (myAlertsActivity.isActivityGone()) {
            return;
        }

        String str = this.alertId;
        Objects.requireNonNull(myAlertsActivity);
        // An empty or null id skips the list update and the broadcast, but the dialog is still
        // closed and success is still tracked below.
        if (!TextUtils.isEmpty(str)) {
            ArrayList arrayList = myAlertsActivity.alertList;
            if (arrayList != null && arrayList.size() != 0) {
                // Only the first bean whose getId equals alertId is removed, so later duplicates
                // stay in the list. With no match the list is unchanged, yet the view refresh and
                // the broadcast still happen.
                for (int i = 0; i < myAlertsActivity.alertList.size(); i++) {
                    ProductAlertBean productAlertBean = (ProductAlertBean) myAlertsActivity.alertList.get(i);
                    if (productAlertBean != null && str.equals(productAlertBean.getId())) {
                        myAlertsActivity.alertList.remove(i);
                        break;
                    }
                }
                ArrayList alertsLeft = myAlertsActivity.alertList;
                // For example, deleting the only alert leaves size 0 and shows the empty view.
                // Deleting one of three leaves 2 and keeps the list view.
                if (alertsLeft == null || alertsLeft.size() == 0) {
                    myAlertsActivity.showEmptyAlerts();
                } else {
                    myAlertsActivity.showAlertList();
                }

                // broadcast the id of the deleted alert
                EventBusMessage<String> eventBusMessage = new EventBusMessage<>();
                eventBusMessage.setEventCode(EventCode.EVENT_DELETE_ALERT);
                eventBusMessage.setData(str);
                EventBus.getDefault().post(eventBusMessage);

                RecyclerView.Adapter adapter = myAlertsActivity.alertAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }

        DialogDeleteAlert dialogDeleteAlert = this.activity.deleteDialog;
        // The dialog is closed whenever it exists, whether or not it is showing, after its loading
        // state is stopped.
        if (dialogDeleteAlert != null) {
            dialogDeleteAlert.stopLoading();
            this.activity.deleteDialog.cancel();
        }

        EventTracker.getInstance().trackEvent("delete_alert", this.activity.pageName, "response");
    }
}

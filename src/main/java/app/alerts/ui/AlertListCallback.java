/*
 * Fills a MyAlertsActivity's alert list from a list response, then shows either the empty view or
 * the list view, refreshes the adapter and logs the resulting size. Errors and failures are only
 * logged. The activity's alertList and alertAdapter are shared state that this callback changes
 * and redraws.
 */
package app.alerts.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.gallazo.app.alerts.MyAlertsActivity;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.beanlib.inter.CommonObserverCallBack;

import java.util.ArrayList;
import java.util.List;

import app.tracking.EventTracker;
import org.greenrobot.eventbus.EventBus;

public final class AlertListCallback implements CommonObserverCallBack {
    public final MyAlertsActivity activity;

    @Override
    public final void onError(Throwable th) {
        EventTracker.getInstance().trackEventWithRemark("alert_list", this.activity.pageName, "response", "error:" + th.getMessage());
    }

    @Override
    public final <T> void onSuccess(T t) {
        // A payload that is not a List is dropped silently, with no view change and no tracking.
        if (t instanceof List) {
            List list = (List) t;
            // Items are appended, not replaced, so a second response arriving without alertList
            // being cleared first would duplicate the entries.
            this.activity.alertList.addAll(list);

            ArrayList arrayList = this.activity.alertList;
            // Emptiness is checked after the append. An empty response into an empty list
            // therefore shows the empty view and also posts EVENT_ALERT_LIST_EMPTY.
            if (arrayList == null || arrayList.size() == 0) {
                this.activity.showEmptyAlerts();

                // broadcast that no alerts are left
                EventBusMessage<String> eventBusMessage = new EventBusMessage<>();
                eventBusMessage.setEventCode(EventCode.EVENT_ALERT_LIST_EMPTY);
                EventBus.getDefault().post(eventBusMessage);
            } else {
                this.activity.showAlertList();
            }
            RecyclerView.Adapter adapter = this.activity.alertAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // The remark records the total size after the append, for example "alert size:3" when
            // three alerts are loaded.
            EventTracker.getInstance().trackEventWithRemark("alert_list", this.activity.pageName, "response", new StringBuilder("alert size:").append(this.activity.alertList.size()).toString());
        }
    }

    public AlertListCallback(MyAlertsActivity myAlertsActivity) {
        this.activity = myAlertsActivity;
    }

    @Override
    public final <T> void onFailure(T t) {
        EventTracker.getInstance().trackEventWithRemark("alert_list", this.activity.pageName, "response", "fail:");
    }
}

/*
 * Click handler for an alert row's delete area. It reuses the activity's single DialogDeleteAlert
 * or creates it on first use, loads it with this row's alert id and a fresh DeleteDialogCallback,
 * and shows it. It logs the dialog's start, completion and the click. The dialog kept on
 * MyAlertsActivity.deleteDialog is the one that DeleteAlertCallback later closes or shows its
 * toast over.
 */
package app.alerts.ui;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.alerts.MyAlertsActivity;
import com.gallazo.app.dialog.DialogDeleteAlert;
import com.gallazo.beanlib.pro.ProductAlertBean;

import java.util.Objects;

import app.tracking.EventTracker;

public final class DeleteAlertClickListener implements View.OnClickListener {
    public final MyAlertsAdapter adapter;
    public final ProductAlertBean alertBean;

    public DeleteAlertClickListener(MyAlertsAdapter myAlertsAdapter, ProductAlertBean productAlertBean) {
        this.adapter = myAlertsAdapter;
        this.alertBean = productAlertBean;
    }

    @Override
    public final void onClick(View view) {
        String id = this.alertBean.getId();
        MyAlertsActivity myAlertsActivity = this.adapter.activity;
        Objects.requireNonNull(myAlertsActivity);
        EventTracker.getInstance().trackEvent("deleteDialog", myAlertsActivity.pageName, "loadStart");

        // One dialog is kept per activity. Each click overwrites deleteId and listener, so the
        // dialog always targets the row clicked most recently.
        if (myAlertsActivity.deleteDialog == null) {
            myAlertsActivity.deleteDialog = new DialogDeleteAlert(myAlertsActivity);
        }
        DialogDeleteAlert dialogDeleteAlert = myAlertsActivity.deleteDialog;
        dialogDeleteAlert.deleteId = id;
        dialogDeleteAlert.listener = new DeleteDialogCallback(myAlertsActivity);
        dialogDeleteAlert.showDialog();

        EventTracker.getInstance().trackEvent("deleteDialog", myAlertsActivity.pageName, "loadComplete");
        // The remark embeds the bean's toString, so its content depends on ProductAlertBean.
        EventTracker.getInstance().trackEventWithRemark("layout_delete_alert", this.adapter.activity.pageName, "click", new StringBuilder("alert:").append(this.alertBean.toString()).toString());

        // Passes the clicked view to the analytics auto-tracking helper with an empty tag.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}

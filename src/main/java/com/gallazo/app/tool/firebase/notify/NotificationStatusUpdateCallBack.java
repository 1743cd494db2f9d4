/*
 * Applies the server's reply to a push-status update for the value the manager sent. A success
 * dismisses a showing dialog, syncs its switch, stores the value in the manager and the
 * USER_NOTIFICATION_OPEN_STATUS preference, and calls onResult(true, value). An error or failure
 * dismisses the dialog and calls onResult(false, false), leaving the stored switch unchanged.
 */
package com.gallazo.app.tool.firebase.notify;

import android.view.View;

import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.inter.CommonObserverCallBack;

class NotificationStatusUpdateCallBack implements CommonObserverCallBack {

    public final ImaMNotificationManager manager;

    /**
     * The value actually sent, after updateNotificationStatus forced it off for a disabled system
     * setting, not necessarily the one the caller asked for.
     */
    public final boolean notificationOpen;

    public NotificationStatusUpdateCallBack(ImaMNotificationManager manager, boolean notificationOpen) {
        this.manager = manager;
        this.notificationOpen = notificationOpen;
    }

    @Override
    public final void onSuccess(Object data) {
        if (manager.dialog != null && manager.dialog.isShowing()) {
            manager.dialog.dismissDialog();
        }

        if (manager.dialog != null && manager.dialog.isShowing()) {
            manager.dialog.switchView.setSelected(notificationOpen);
            if (notificationOpen) {
                manager.dialog.openedView.setVisibility(View.VISIBLE);
            } else {
                manager.dialog.openedView.setVisibility(View.INVISIBLE);
            }
        }

        // Only a successful reply updates the in-memory switch and its saved copy.
        manager.notificationOpen = notificationOpen;

        if (manager.callback != null) {
            manager.callback.onResult(true, notificationOpen);
        }

        SPUtils.putBoolean("USER_NOTIFICATION_OPEN_STATUS", notificationOpen);
    }

    @Override
    public final void onError(Throwable throwable) {
        if (manager.dialog != null && manager.dialog.isShowing()) {
            manager.dialog.dismissDialog();
        }
        if (manager.callback != null) {
            manager.callback.onResult(false, false);
        }
    }

    @Override
    public final void onFailure(Object message) {
        if (manager.dialog != null && manager.dialog.isShowing()) {
            manager.dialog.dismissDialog();
        }
        if (manager.callback != null) {
            manager.callback.onResult(false, false);
        }
    }
}

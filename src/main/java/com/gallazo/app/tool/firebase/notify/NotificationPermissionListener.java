/*
 * Runs when POST_NOTIFICATIONS is granted: marks the system status on, ticks the switch and shows
 * the opened view on a visible dialog, sends the push switch as on to the server and reports the
 * grant as an event.
 */
package com.gallazo.app.tool.firebase.notify;

import android.view.View;

import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.app.tool.permission.PermissionPicUtils;

class NotificationPermissionListener implements PermissionPicUtils.OnPermissionListener {


    public final ImaMNotificationManager manager;
    public NotificationPermissionListener(ImaMNotificationManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onGranted() {
        manager.notificationStatus = 1;
        if (manager.dialog != null && manager.dialog.isShowing()) {
            manager.dialog.switchView.setSelected(true);
            manager.dialog.openedView.setVisibility(View.VISIBLE);
        }
        manager.updateNotificationStatus(true);
        ImaBuriedController.getInstance().reportEventDetail("notification", "main", "response", "granted");
    }
}

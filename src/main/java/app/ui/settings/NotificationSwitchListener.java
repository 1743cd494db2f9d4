/*
 * Reacts to the notification permission flow on the settings screen: a prompt triggers
 * onAfterLayout, and a result reloads the screen, tracks both flags, and sets the switch icon and
 * selected state from currentStatus.
 */
package app.ui.settings;

import app.notification.NotificationPushManager;
import app.tracking.EventTracker;

import com.gallazo.app.R;
import com.gallazo.other.SettingActivity;

public final class NotificationSwitchListener implements NotificationPushManager.ResultCallback {
    public final SettingActivity activity;

    public NotificationSwitchListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrompt() {
        activity.onAfterLayout();
    }

    @Override
    public void onResult(boolean success, boolean currentStatus) {
        activity.onReload();
        EventTracker.getInstance().trackEventWithRemark("notification", "SettingActivity", "response", "current_status" + currentStatus + ";success:" + success);
        // The icon follows currentStatus alone; success only appears in the tracked remark.
        if (!currentStatus) {
            activity.settingBinding.ivExample.setImageResource(R.mipmap.icon_close_status);
        } else {
            activity.settingBinding.ivExample.setImageResource(R.mipmap.icon_open_status);
        }
        activity.settingBinding.ivExample.setSelected(currentStatus);
    }
}

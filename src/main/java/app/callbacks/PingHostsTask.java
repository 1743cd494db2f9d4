/*
 * Goes through activity.pingCommands in order, pinging each entry with DeviceUtils.pingMessage and
 * recording the host and result under the activity's page tag.
 */
package app.callbacks;

import android.text.TextUtils;

import com.gallazo.app.home.NewBaseWelcomeActivity;
import com.gallazo.baselib.utils.DeviceUtils;

import app.tracking.EventTracker;

/**
 * Pings each configured host and tracks the result.
 */
public final class PingHostsTask implements Runnable {
    public final NewBaseWelcomeActivity activity;

    public PingHostsTask(NewBaseWelcomeActivity a) {
        activity = a;
    }

    @Override
    public void run() {
        for (String str : activity.pingCommands) {
            String pingMessage = "ping:" + str + "; result:" + DeviceUtils.pingMessage(str);
            // The message always starts with "ping:", so this test never fails and every entry is
            // recorded.
            if (!TextUtils.isEmpty(pingMessage)) {
                EventTracker.getInstance().trackEventWithRemark("net_check", activity.pageTag, "request", pingMessage);
            }
        }
    }
}

/*
 * Runnable that pings each host in the welcome activity's pingHosts in turn through
 * DeviceUtils.pingMessage. It tracks one "net_check" remark per host, holding the host and its
 * result, under the activity's pageName. The pings run one after another on whatever thread runs
 * this task.
 */
package app.callbacks;

import android.text.TextUtils;

import app.tracking.EventTracker;
import com.gallazo.app.home.IMWelcomeBaseActivity;
import com.gallazo.baselib.utils.DeviceUtils;

public final class NetPingTask implements Runnable {
    public final IMWelcomeBaseActivity activity;

    public NetPingTask(IMWelcomeBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        for (String item : activity.pingHosts) {
            String pingCode = DeviceUtils.pingMessage(item);
            String msg = String.format("ping:%s; result:%s", item, pingCode);
            if (!TextUtils.isEmpty(msg)) {
                EventTracker.getInstance().trackEventWithRemark("net_check", activity.pageName, "request", msg);
            }
        }
    }
}

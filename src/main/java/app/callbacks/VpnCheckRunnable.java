/*
 * Calls isNetworkSafe and sends the result to the handler as an empty message: what 1 when it
 * returns true and 0 otherwise. sendEmptyMessage passes the result to the handler's thread, and
 * with VpnCheckHandlerCallback only 1 leads to a dialog.
 */
package app.callbacks;

import android.os.Handler;

import com.gallazo.app.home.NewMainActivity;

/**
 * Checks isNetworkSafe, posts 1 or 0 to Handler.
 */
public final class VpnCheckRunnable implements Runnable {
    public final NewMainActivity activity;
    public final Handler handler;

    public VpnCheckRunnable(NewMainActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void run() {
        if (activity.isNetworkSafe()) {
            handler.sendEmptyMessage(1);
        } else {
            handler.sendEmptyMessage(0);
        }
    }
}

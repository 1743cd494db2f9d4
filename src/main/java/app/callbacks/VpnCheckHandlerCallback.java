/*
 * Handler callback paired with VpnCheckRunnable. A message whose what is 1 opens the network limit
 * dialog with type 1, and any other message, including 0, does nothing. Returning false lets the
 * Handler's own handleMessage run as well.
 */
package app.callbacks;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.gallazo.app.home.NewMainActivity;

/**
 * Shows the network limit dialog if msg.what==1.
 */
public final class VpnCheckHandlerCallback implements Handler.Callback {
    public final NewMainActivity activity;

    public VpnCheckHandlerCallback(NewMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        if (msg.what == 1) {
            activity.showNetLimitDialog(1, "has open vpn");
        }
        return false;
    }
}

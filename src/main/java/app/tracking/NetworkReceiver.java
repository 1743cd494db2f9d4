/*
 * Turns connectivity-change broadcasts into PopupManager notifications, and the connected field
 * carries state between broadcasts. After a recorded loss it first sends 1 and resets the flag. It
 * then sends 3 when an active network is available, or records the loss and sends 2 when none is.
 */
package app.tracking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper;

public final class NetworkReceiver extends BroadcastReceiver {
    public boolean connected = true;

    @Override
    public final void onReceive(Context context, Intent intent) {
        TAPushTrackHelper.trackBroadcastReceiverNotification(this, context, intent);
        if(intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
            // The recovery code 1 is sent before the network is checked, so a broadcast that still
            // finds no network sends 1 and then 2.
            if (!connected) {
                PopupManager.getInstance().notifyListeners(1);
                connected = true;
            }

            ConnectivityManager connectivityManager
                = (ConnectivityManager)context.getSystemService("connectivity");

            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            if(info != null && info.isAvailable()) {
                PopupManager.getInstance().notifyListeners(3);
            } else {
                connected = false;
                PopupManager.getInstance().notifyListeners(2);
            }
        }
    }
}

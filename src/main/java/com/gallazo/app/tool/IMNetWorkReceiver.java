/*
 * Turns connectivity-change broadcasts into IMCallbackManager events, remembering between
 * broadcasts whether the last check found no network.
 */
package com.gallazo.app.tool;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper;

public class IMNetWorkReceiver extends BroadcastReceiver {

    public boolean networkAvailable = true;

    @Override
    public void onReceive(Context context, Intent intent) {
        TAPushTrackHelper.trackBroadcastReceiverNotification(this, context, intent);
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            // A broadcast following one that found no network first sends type 1 and clears the
            // flag, before the current state is checked.
            if (!networkAvailable) {
                IMCallbackManager.getInstance().notifyCallbacks(1);
                networkAvailable = true;
            }

            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
            // A usable active network sends type 3; otherwise the flag is set and type 2 sent, so
            // the next broadcast will send type 1 first.
            if (netInfo != null && netInfo.isAvailable()) {
                IMCallbackManager.getInstance().notifyCallbacks(3);
                return;
            }

            networkAvailable = false;
            IMCallbackManager.getInstance().notifyCallbacks(2);
        }
    }


}

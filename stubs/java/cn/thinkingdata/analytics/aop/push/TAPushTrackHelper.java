// Stand-in for the ThinkingData analytics SDK (cn.thinkingdata.analytics), which no registry serves:
// the push-open hooks its build plugin puts into activities and receivers. They record nothing and
// leave the intents as they are.
package cn.thinkingdata.analytics.aop.push;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class TAPushTrackHelper {
    public static void onCreateIntent(Activity activity) {
    }

    public static void onNewIntent(Activity activity, Intent intent) {
    }

    public static void trackBroadcastReceiverNotification(BroadcastReceiver receiver, Context context, Intent intent) {
    }
}

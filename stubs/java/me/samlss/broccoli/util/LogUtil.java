// Stand-in for the Broccoli placeholder library (me.samlss.broccoli), which no registry serves: its
// debug logger, which the app also uses for its own debug lines.
package me.samlss.broccoli.util;

import android.util.Log;

public class LogUtil {
    public static void logE(String message) {
        Log.e("Broccoli", message);
    }
}

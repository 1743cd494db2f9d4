package com.gallazo.app.tool;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Checks for other apps the deposit flow hands over to.
 */
public class AppTools {
    public static volatile AppTools instance;

    public static AppTools getInstance() {
        if (instance == null) {
            synchronized (AppTools.class) {
                if (instance == null) {
                    instance = new AppTools();
                }
            }
        }
        return instance;
    }

    /** Whether the DANA wallet app is installed. */
    public static boolean isDanaInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("id.dana", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

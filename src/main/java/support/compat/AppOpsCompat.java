/*
 * Thin wrappers over AppOpsManager and Context for app-op calls. noteOpNoThrow is the entry point.
 * On API 23 and later it looks up the AppOpsManager and records a proxy op for the calling package
 * through AppOpsApi. On older releases it returns 1 without touching the system.
 */
package support.compat;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

public final class AppOpsCompat {
    public static int noteOpNoThrow(@NonNull Context context, @NonNull String op, @NonNull String callingPackage) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return AppOpsApi.noteProxyOpNoThrow(AppOpsApi.getService(context, AppOpsManager.class), op, callingPackage);
        }
        return 1;
    }

    public static final class AppOpsApi {

        public static <T> T getService(Context context, Class<T> type) {
            return context.getSystemService(type);
        }

        public static String permissionToOp(String permission) {
            return AppOpsManager.permissionToOp(permission);
        }

        public static int noteProxyOp(AppOpsManager appOps, String op,
                                        String proxiedPackageName) {
            return appOps.noteProxyOp(op, proxiedPackageName);
        }

        /**
         * The NoThrow variant returns an error mode instead of throwing SecurityException when the
         * package does not match.
         */
        public static int noteProxyOpNoThrow(AppOpsManager appOps, String op,
                                              String proxiedPackageName) {
            return appOps.noteProxyOpNoThrow(op, proxiedPackageName);
        }
    }

    public static final class AppOpsCheckApi {

        public static int checkOpNoThrow(AppOpsManager appOps, @NonNull String op,
                                          int uid, @NonNull String packageName) {
            // A null manager, which getSystemService may return, yields the same fixed 1 that
            // noteOpNoThrow returns below API 23.
            if (appOps == null) {
                return 1;
            }
            return appOps.checkOpNoThrow(op, uid, packageName);
        }

        @NonNull
        public static String getOpPackageName(@NonNull Context context) {
            return context.getOpPackageName();
        }

        public static AppOpsManager getAppOpsManager(@NonNull Context context) {
            return context.getSystemService(AppOpsManager.class);
        }

    }
}

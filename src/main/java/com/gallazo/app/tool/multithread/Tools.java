/*
 * Detects Android once, at class initialization, by whether android.os.Build can be loaded, and
 * installs per-thread uncaught-exception handlers that forward to a Callback with the thread's
 * name.
 */
package com.gallazo.app.tool.multithread;

final class Tools {
    public static boolean isAndroid;

    static {
        try {
            Class.forName("android.os.Build");
            isAndroid = true;
        } catch (Exception e) {
            isAndroid = false;
        }
    }

    // 未捕获的异常转交给回调
    static void addExceptionHandler(Thread thread, final String threadName, final Callback callback) {
        // Replaces any handler already on the thread; with a null callback the exception is
        // reported nowhere.
        thread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public final void uncaughtException(Thread t, Throwable e) {
                if (callback != null) {
                    callback.onError(threadName, e);
                }
            }
        });
    }
}

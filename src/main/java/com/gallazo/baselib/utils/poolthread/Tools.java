package com.gallazo.baselib.utils.poolthread;

/**
 * Prepares a pool thread for the task about to run on it.
 */
final class Tools {

    /**
     * Names the thread after the task and sends an error escaping the task to callback.
     */
    static void resetThread(Thread thread, String name, Callback callback) {
        thread.setName(name);
        thread.setUncaughtExceptionHandler((t, e) -> {
            if (callback != null) {
                callback.onError(name, e);
            }
        });
    }
}

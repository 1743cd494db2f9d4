/*
 * Executor that moves work onto the Android main thread: a task runs at once when the caller is
 * already on the main looper, and otherwise it is posted to a Handler bound to the main looper,
 * where posted tasks run later in post order.
 */
package com.gallazo.app.tool.multithread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

final class AndroidDeliver implements Executor {
    public static final AndroidDeliver mainThreadInstance = new AndroidDeliver();
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public AndroidDeliver() {
    }

    @Override
    public final void execute(final Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public final void run() {
                    runnable.run();
                }
            });
        }
    }
}

/*
 * Executor that runs each task immediately on the calling thread, so results delivered through it
 * arrive on the worker thread; MultiThread.Builder picks directInstance when not on Android.
 */
package com.gallazo.app.tool.multithread;

import java.util.concurrent.Executor;

final class JavaDeliver implements Executor {
    public static final JavaDeliver directInstance = new JavaDeliver();

    public JavaDeliver() {
    }

    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}

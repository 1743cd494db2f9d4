/*
 * Executor that runs each task immediately on the calling thread, with one shared instance.
 */
package com.gallazo.baselib.utils.poolthread;

import java.util.concurrent.Executor;

final class JavaDeliver implements Executor {
    private static JavaDeliver instance = new JavaDeliver();

    public static JavaDeliver getInstance() {
        return instance;
    }

    public JavaDeliver() {
    }

    @Override
    public void execute(Runnable runnable) {
        // Runs inline, so exceptions reach the caller of execute.
        runnable.run();
    }
}

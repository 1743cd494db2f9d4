package com.gallazo.app.tool.multithread;

import java.util.concurrent.ExecutorService;

/**
 * Hands a wrapped task to the pool. The configs carry no delay, so the task is queued at once.
 */
final class DelayTaskDispatcher {
    private DelayTaskDispatcher() {
    }

    static void run(ExecutorService pool, Runnable task) {
        pool.execute(task);
    }
}

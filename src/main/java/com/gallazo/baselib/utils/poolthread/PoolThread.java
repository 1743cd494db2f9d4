package com.gallazo.baselib.utils.poolthread;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A thread pool whose tasks report their result to an AsyncCallback on the main thread.
 */
public final class PoolThread {
    private final ExecutorService pool;

    private PoolThread(ExecutorService pool) {
        this.pool = pool;
    }

    /**
     * Runs callable on the pool and hands its result (or error) to callback. A null callable
     * yields a null result; a null callback drops it.
     */
    public <T> void async(Callable<T> callable, AsyncCallback<T> callback) {
        Configs configs = new Configs();
        configs.name = "PoolThread";
        configs.asyncCallback = callback;
        pool.execute(new RunnableWrapper(configs).setCallable(callable));
    }

    public static final class Builder {
        private final ExecutorService pool;

        private Builder(ExecutorService pool) {
            this.pool = pool;
        }

        public static Builder createCacheable() {
            return new Builder(Executors.newCachedThreadPool());
        }

        public PoolThread build() {
            return new PoolThread(pool);
        }
    }
}

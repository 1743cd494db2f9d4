/*
 * Runs tasks on a cached thread pool and hands their results back through a deliver executor. Each
 * execute or submit call builds a Configs for the calling thread (name, deliver executor and, for
 * submit, the AsyncCallback). It then wraps the task in a RunnableWrapper that copies those
 * settings and passes it with the pool to DelayTaskDispatcher.run. Afterwards it clears the
 * thread-local so the next call starts fresh. Instances come from Builder, which clamps and
 * defaults its settings.
 */
package com.gallazo.app.tool.multithread;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class MultiThread implements Executor {
    public ExecutorService executorService;
    public String threadName;
    public Executor deliver;

    /**
     * Scratch Configs for the call in progress, one per calling thread; execute and submit reset
     * it to null after each dispatch.
     */
    public ThreadLocal<Configs> configsHolder;

    // 缓存配置信息
    public final synchronized Configs getConfigs() {
        // A Configs is created only when this thread has none, seeded from the instance's name and
        // deliver executor; its callback stays null unless submit sets it.
        Configs configs = configsHolder.get();
        if (configs == null) {
            configs = new Configs();
            configs.threadName = threadName;
            configs.executor = deliver;
            configsHolder.set(configs);
        }
        return configs;
    }

    @Override
    public final void execute(final Runnable runnable) {
        Configs configs = getConfigs();
        // RunnableWrapper copies the settings in its constructor, so clearing the thread-local
        // afterwards does not touch the task already built.
        Runnable config = new RunnableWrapper(configs);
        ((RunnableWrapper) config).runnable = runnable;
        DelayTaskDispatcher.run(executorService, config);
        synchronized (this) {
            // Without this reset, a callback set by an earlier submit would stay in this thread's
            // Configs and be picked up by a later execute.
            configsHolder.set(null);
        }
    }

    public final void submit(Callable callable, AsyncCallback callback) {
        Configs configs = getConfigs();
        // Must be set before the RunnableWrapper is built, since its constructor reads
        // configs.callback.
        configs.callback = callback;

        Runnable config = new RunnableWrapper(configs);
        ((RunnableWrapper) config).callable = callable;
        DelayTaskDispatcher.run(executorService, config);

        synchronized (this) {
            configsHolder.set(null);
        }
    }

    // DefaultFactory
    public static class DefaultFactory implements ThreadFactory {
        public final int priority;

        public DefaultFactory(int priority) {
            this.priority = priority;
        }

        @Override
        public final Thread newThread(Runnable r) {
            // Each pool thread gets the builder's priority; Thread.setPriority rejects values
            // outside 1 to 10, and build keeps the value in that range.
            Thread thread = new Thread(r);
            thread.setPriority(priority);
            return thread;
        }
    }

    // builder
    public static class Builder {
        public int priority;
        public int threadCount;
        public Executor deliver;
        public String threadName;

        public Builder() {
        }

        // 工厂方法
        public static Builder create() {
            // Starts from priority 5 and a thread count of 1, the larger of 1 and 0.
            Builder builder = new Builder();
            builder.priority = 5;
            builder.threadCount = Math.max(1, (0));
            return builder;
        }

        // 创建多线程管理器
        public final MultiThread build() {
            // 初始化优先级
            priority = Math.min(10, priority = Math.max(1, priority));
            // 初始化线程数
            threadCount = Math.max(1, threadCount);
            // 初始化线程名称
            if (threadName == null || threadName.length() == 0) {
                // A null or empty name falls back to this fixed name for every pool thread.
                threadName = ("CACHEABLE");
            }
            // 初始化响应回调
            if (deliver == null) {
                // Tools.isAndroid selects main-thread delivery on Android and same-thread delivery
                // elsewhere.
                if (Tools.isAndroid) {
                    deliver = AndroidDeliver.mainThreadInstance;
                } else {
                    deliver = JavaDeliver.directInstance;
                }
            }
            // Priority reaching here lies in 1 to 10: through the max and then the min above, 0
            // becomes 1 and 15 becomes 10.
            return new MultiThread(priority, threadName, deliver);
        }
    }

    // contructor
    MultiThread() {
    }

    MultiThread(int priority, String threadName, Executor deliver) {
        // A cached pool creates threads on demand and reuses idle ones; the factory sets each new
        // thread's priority.
        executorService = Executors.newCachedThreadPool(new DefaultFactory(priority));
        this.threadName = threadName;
        this.deliver = deliver;
        // A fresh ThreadLocal per instance, so two MultiThread objects never share pending
        // Configs.
        configsHolder = new ThreadLocal<>();
    }
}

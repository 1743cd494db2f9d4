/*
 * Task body that MultiThread dispatches. It snapshots the name, deliver executor and callback from
 * a Configs. Then, on a pool thread, it installs an uncaught-exception handler, renames the thread
 * and runs either the Runnable or the Callable. A Callable's result or Exception goes through
 * CallbackDelegate to the AsyncCallback on the deliver executor.
 */
package com.gallazo.app.tool.multithread;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

final class RunnableWrapper implements Runnable {
    public final String threadName;
    public Runnable runnable;
    public Callable callable;

    public final CallbackDelegate delegate;

    public RunnableWrapper(Configs configs) {
        threadName = configs.threadName;
        Executor executor = configs.executor;
        AsyncCallback callback = configs.callback;
        delegate = new CallbackDelegate();
        delegate.executor = executor;
        delegate.callback = callback;
    }

    @Override
    public final void run() {
        Thread thread = Thread.currentThread();
        final String threadName = this.threadName;
        final Callback callback = this.delegate;
        // Installed on every run because pool threads are reused; this replaces whatever handler a
        // previous task left.
        Tools.addExceptionHandler(thread, threadName, callback);
        //2.设置线程名称
        thread.setName(threadName);
        //4.任务分类执行
        if (runnable != null) {
            // A set runnable takes precedence over a callable, and its exceptions are not caught
            // here; with neither set the task does nothing.
            runnable.run();
        } else if (callable != null) {
            try {
                Object result = callable.call();
                delegate.onSuccess(result);
            } catch (Exception e) {
                delegate.onFailed(e);
            }
        }
    }
}

/*
 * Runs a Runnable or Callable on a pool thread, preparing the thread with the task name and
 * reporting lifecycle and result through a delegate built from Configs.
 */
package com.gallazo.baselib.utils.poolthread;

import java.util.concurrent.Callable;

final class RunnableWrapper implements Runnable {
    private CallbackDelegate delegate;                 // 回调的代理类
    private String name;

    private Runnable runnable;
    private Callable callable;

    public RunnableWrapper(Configs configs) {
        this.name = configs.name;
        this.delegate = new CallbackDelegate(configs.callback, configs.deliver, configs.asyncCallback);
    }

    @Override
    public void run() {
        Tools.resetThread(Thread.currentThread(), name, delegate);
        delegate.onStart(name);

        // A set runnable wins over a callable; with neither set, only start and completion fire.
        if (runnable != null) {
            runnable.run();
        } else if (callable != null) {
            // Callable failures go to onError and onCompleted still runs; a throwing runnable
            // instead skips onCompleted.
            try {
                Object result = callable.call();
                delegate.onSuccess(result);
            } catch (Exception e) {
                delegate.onError(name, e);
            }
        }

        delegate.onCompleted(name);
    }

    public RunnableWrapper setCallable(Callable callable) {
        this.callable = callable;
        return this;
    }

    public RunnableWrapper setRunnable(Runnable runnable) {
        this.runnable = runnable;
        return this;
    }
}

/*
 * Wraps a Callable for a pool thread: it prepares the thread with the task name and reports start
 * and completion through a delegate built from Configs.
 */
package com.gallazo.baselib.utils.poolthread;

import java.util.concurrent.Callable;

final class CallableWrapper<T> implements  Callable<T> {
    private Callback callback;
    private String name;
    private Callable<T> proxy;

    public CallableWrapper(Configs configs, Callable<T> callable) {
        this.name = configs.name;
        this.proxy = callable;
        this.callback = new CallbackDelegate(configs.callback, configs.deliver, configs.asyncCallback);
    }

    @Override
    public T call() throws Exception {
        Tools.resetThread(Thread.currentThread(), name, callback);
        if (callback != null) callback.onStart(name);
        // If proxy throws, the exception propagates and onCompleted is skipped; a null proxy
        // yields a null result.
        T result = proxy != null ? proxy.call() : null;
        if (callback != null) callback.onCompleted(name);

        return result;
    }
}

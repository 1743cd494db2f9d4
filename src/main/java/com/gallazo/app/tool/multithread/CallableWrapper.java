/*
 * Callable whose call registers a Tools uncaught-exception handler on the current thread with a
 * null name and a null callback, then passes that same name to setName.
 */
package com.gallazo.app.tool.multithread;

import java.util.concurrent.Callable;

final class CallableWrapper<T> implements Callable<T> {

    @Override
    public final T call() {
        Thread thread = Thread.currentThread();
        final String threadName = null;
        final Callback callback = null;
        Tools.addExceptionHandler(thread, threadName, callback);
        thread.setName(threadName);
        return null;
    }

}

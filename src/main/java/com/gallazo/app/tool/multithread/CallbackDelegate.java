/*
 * Bridges a task's outcome to an AsyncCallback on a chosen executor. onSuccess and onFailed each
 * wrap the user call in a Runnable and hand it to executor, and onError, which the
 * uncaught-exception handler calls, is treated as a failure. Nothing is posted while callback is
 * null.
 */
package com.gallazo.app.tool.multithread;

import java.util.concurrent.Executor;

/**
 * Runnable消息转发
 */
final class CallbackDelegate implements Callback, AsyncCallback<Object> {
    public Executor executor;
    public AsyncCallback callback;

    @Override
    public final void onError(String threadName, Throwable error) {
        onFailed(error);
    }

    @Override
    public final void onSuccess(final Object result) {
        if (callback == null) {
            return;
        }
        Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                try {
                    // Checked again when the posted task runs, because the public field may have
                    // been cleared in the meantime.
                    if (callback != null) {
                        callback.onSuccess(result);
                    }
                } catch (Throwable error) {
                    // If the user's onSuccess throws, that error is posted again as a failure
                    // through the same executor.
                    onFailed(error);
                }
            }
        };
        executor.execute(runnable);
    }

    @Override
    public final void onFailed(final Throwable error) {
        if (callback == null) {
            return;
        }
        Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                try {
                    if (callback != null) {
                        callback.onFailed(error);
                    }
                } catch (Exception e) {
                    // Exceptions from the user's onFailed stop here, so a failing handler never
                    // re-enters onFailed.
                    e.printStackTrace();
                }
            }
        };
        executor.execute(runnable);
    }
}

package com.gallazo.baselib.utils.poolthread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Passes a task's hooks and outcome on through the deliver executor, the main thread when none
 * is set.
 */
final class CallbackDelegate implements Callback, AsyncCallback {
    private final Callback callback;
    private final AsyncCallback asyncCallback;
    private final Executor deliver;

    CallbackDelegate(Callback callback, Executor deliver, AsyncCallback asyncCallback) {
        this.callback = callback;
        this.asyncCallback = asyncCallback;
        if (deliver == null) {
            Handler main = new Handler(Looper.getMainLooper());
            deliver = main::post;
        }
        this.deliver = deliver;
    }

    @Override
    public void onStart(String name) {
        if (callback != null) {
            deliver.execute(() -> callback.onStart(name));
        }
    }

    @Override
    public void onError(String name, Throwable error) {
        onFailed(error);
        if (callback != null) {
            deliver.execute(() -> callback.onError(name, error));
        }
    }

    @Override
    public void onCompleted(String name) {
        if (callback != null) {
            deliver.execute(() -> callback.onCompleted(name));
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Object result) {
        if (asyncCallback != null) {
            deliver.execute(() -> asyncCallback.onSuccess(result));
        }
    }

    @Override
    public void onFailed(Throwable error) {
        if (asyncCallback != null) {
            deliver.execute(() -> asyncCallback.onFailed(error));
        }
    }
}

/*
 * Receives an asynchronous task's result, or the error it threw.
 */
package com.gallazo.baselib.utils.poolthread;

public interface AsyncCallback<T> {
    void onSuccess(T result);

    void onFailed(Throwable error);
}

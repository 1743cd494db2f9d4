/*
 * Lifecycle listener for named tasks: start, error and completion.
 */
package com.gallazo.baselib.utils.poolthread;

public interface Callback {
    void onStart(String name);

    void onError(String name, Throwable error);

    void onCompleted(String name);
}

/*
 * Error callback that the Tools uncaught-exception handler calls with the failing thread's name.
 */
package com.gallazo.app.tool.multithread;

public interface Callback {
    /**
     * 线程出错时回调
     */
    void onError(String threadName, Throwable error);
}

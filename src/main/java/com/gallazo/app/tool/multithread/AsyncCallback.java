package com.gallazo.app.tool.multithread;

/**
 * Result listener; the deliver executor chosen in the builder decides which thread calls it.
 */
public interface AsyncCallback<T> {
    /**
     * 当回调成功后会被调用，处于{@link Executor 指定的线程}
     */
    void onSuccess(T result);

    /**
     * 当回调执行出错时调用，处于{@link Executor 指定的线程}
     */
    void onFailed(Throwable error);
}

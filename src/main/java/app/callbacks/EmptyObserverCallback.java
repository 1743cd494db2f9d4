/*
 * Observer callback that ignores every result, for callers that must pass a callback but need no
 * response handling.
 */
package app.callbacks;

import com.gallazo.beanlib.inter.CommonObserverCallBack;

/**
 * No-op callback.
 */
public final class EmptyObserverCallback implements CommonObserverCallBack {
    @Override
    public <T> void onSuccess(T data) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public <T> void onFailure(T data) {
    }
}

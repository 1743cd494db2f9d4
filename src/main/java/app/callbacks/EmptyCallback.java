/*
 * Discards every result: the error, failure and success handlers have empty bodies, so a request
 * given this callback has no effect on its completion.
 */
package app.callbacks;

import com.gallazo.beanlib.inter.CommonObserverCallBack;

public final class EmptyCallback implements CommonObserverCallBack {
    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public <T> void onFailure(T t) {

    }

    @Override
    public <T> void onSuccess(T t) {

    }
}

/*
 * Implements the request callback with bodies that do nothing, for calls whose success, failure or
 * error needs no handling.
 */
package app.withdraw.listener;

import com.gallazo.beanlib.inter.CommonObserverCallBack;

/**
 * 空回调
 */
public final class EmptyCommonCallback implements CommonObserverCallBack {
    @Override
    public <T> void onSuccess(T response) {

    }

    @Override
    public <T> void onFailure(T response) {

    }

    @Override
    public void onError(Throwable e) {

    }
}

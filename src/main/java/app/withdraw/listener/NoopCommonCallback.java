/*
 * Implements the request callback with empty success, failure and error bodies, so every outcome
 * is ignored.
 */
package app.withdraw.listener;

import com.gallazo.beanlib.inter.CommonObserverCallBack;

public final class NoopCommonCallback implements CommonObserverCallBack {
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

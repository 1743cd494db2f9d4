/*
 * Passes each emitted item's toString() text to a callback as success. It keeps no client or
 * subscription handle, so it cannot cancel the request.
 */
package app.trade.api;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class StringResultObserver implements Observer<Object> {

    public final CommonObserverCallBack callback;

    public StringResultObserver(CommonObserverCallBack callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object t) {
        // The callback is used here without a null check, so it is expected to be non-null.
        this.callback.onSuccess(t.toString());
    }

    @Override
    public void onError(Throwable e) {
        if (null != this.callback) {
            this.callback.onError(e);
        }
    }

    @Override
    public void onComplete() {
    }
}

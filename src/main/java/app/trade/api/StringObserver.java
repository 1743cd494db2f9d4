/*
 * Reports every emitted item as a success by passing its toString() text to the callback, with no
 * status check. The subscription handle is stored on a TradeApiClient and released through it on
 * completion.
 */
package app.trade.api;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class StringObserver implements Observer<Object> {
    public final TradeApiClient task;
    public final CommonObserverCallBack callback;

    public StringObserver(TradeApiClient task, CommonObserverCallBack callback) {
        this.task = task;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.task.disposable = d;
    }

    @Override
    public void onNext(Object t) {
        if (null != this.callback) {
            // toString() is called on whatever object arrives, so the callback always gets a
            // String, never the object itself.
            this.callback.onSuccess(t.toString());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (null != this.callback) {
            this.callback.onError(e);
        }
    }

    @Override
    public void onComplete() {
        // Reached only on normal completion.
        this.task.releaseDisposable();
    }
}

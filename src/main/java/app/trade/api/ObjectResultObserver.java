/*
 * Generic single-object counterpart of the list observers: status 0 passes the payload of type T
 * to the callback, and any other status passes the message. The subscription is stored on a
 * TradeApiClient on subscribe and released through it on normal completion, which requires a
 * non-null client.
 */
package app.trade.api;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class ObjectResultObserver<T> implements Observer<IMOkHttpResult<T>> {
    public final TradeApiClient task;
    public final CommonObserverCallBack callback;

    public ObjectResultObserver(TradeApiClient task, CommonObserverCallBack callback) {
        this.task = task;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.task.disposable = d;
    }

    @Override
    public void onNext(IMOkHttpResult<T> t) {
        if (null != this.callback) {
            if (t.getStatus() == 0) {
                // The payload is forwarded unchanged and may be null.
                this.callback.onSuccess(t.getData());
            } else {
                this.callback.onFailure(t.getMessage());
            }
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
        // Not reached after onError, because only one terminal event is delivered.
        this.task.releaseDisposable();
    }
}

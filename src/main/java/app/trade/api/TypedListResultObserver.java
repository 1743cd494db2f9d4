/*
 * Relays a list response to a callback: the list on status 0, otherwise the message. The
 * subscription handle is stored on a TradeApiClient when subscribing and released via that client
 * on normal completion, so the client must be non-null. A null callback drops results and errors.
 */
package app.trade.api;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import java.util.List;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class TypedListResultObserver<T> implements Observer<IMOkHttpResult<List<T>>> {
    public final TradeApiClient task;
    public final CommonObserverCallBack callback;

    public TypedListResultObserver(TradeApiClient task, CommonObserverCallBack callback) {
        this.task = task;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.task.disposable = d;
    }

    @Override
    public void onNext(IMOkHttpResult<List<T>> t) {
        if (null != this.callback) {
            if (t.getStatus() == 0) {
                // Passed on unchanged; empty or null data is still treated as success.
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
        // Not invoked after an error, since RxJava sends a single terminal event.
        this.task.releaseDisposable();
    }
}

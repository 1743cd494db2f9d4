/*
 * Relays a list-typed response to a CommonObserverCallBack: the data on status 0, otherwise the
 * message. The subscription handle lives on the shared TradeApiClient from subscribe until
 * onComplete releases it. The @NotNull marks add no runtime check, and a null callback makes
 * onNext and onError do nothing.
 */
package app.trade.api;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class ListTaskObserver<T> implements Observer<IMOkHttpResult<List<T>>> {
    public final TradeApiClient task;
    public final CommonObserverCallBack callback;

    public ListTaskObserver(TradeApiClient task, CommonObserverCallBack callback) {
        this.task = task;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        this.task.disposable = d;
    }

    @Override
    public void onNext( @NotNull IMOkHttpResult<List<T>> t) {
        if (null != this.callback) {
            if (t.getStatus() == 0) {
                List<T> data = t.getData();
                // Passed through without a check; an empty list is reported as success.
                this.callback.onSuccess(data);
            } else {
                this.callback.onFailure(t.getMessage());
            }
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // The early exit covers the null-callback case.
        if (null == this.callback) {
            return;
        }
        this.callback.onError(e);
    }

    @Override
    public void onComplete() {
        // Skipped if the stream ends with an error.
        this.task.releaseDisposable();
    }
}

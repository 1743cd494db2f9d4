/*
 * Forwards an untyped result's data on status 0 and its message otherwise, keeping no handle on
 * the subscription and doing nothing when the stream ends.
 */
package app.user;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class PlainRawObserver implements Observer<Object> {
    public final CommonObserverCallBack callback;

    public PlainRawObserver(CommonObserverCallBack callback) { this.callback = callback; }

    @Override
    public void onSubscribe(@NotNull Disposable d) {}

    @Override
    public void onNext(@NotNull Object o) {
        IMOkHttpResult<?> result = (IMOkHttpResult<?>) o;
        // A null callback silently drops the result.
        if (callback != null) {
            if (result.getStatus() == 0) callback.onSuccess(result.getData());
            else callback.onFailure(result.getMessage());
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
        if (callback == null) return;
        // Errors reach the callback unchanged; a null callback drops them too.
        callback.onError(e);
    }

    @Override
    public void onComplete() {}
}

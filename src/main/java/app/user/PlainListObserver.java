/*
 * Passes a list result to the callback, the list on status 0 and the message otherwise, keeping no
 * subscription handle and doing nothing at completion.
 */
package app.user;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class PlainListObserver implements Observer<IMOkHttpResult<List<Object>>> {
    public final CommonObserverCallBack callback;

    public PlainListObserver(CommonObserverCallBack callback) { this.callback = callback; }

    @Override
    public void onSubscribe(@NotNull Disposable d) {}

    @Override
    public void onNext(@NotNull IMOkHttpResult<List<Object>> result) {
        if (callback != null) {
            // A null or empty list from getData still goes to onSuccess when status is 0.
            if (result.getStatus() == 0) callback.onSuccess(result.getData());
            else callback.onFailure(result.getMessage());
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
        if (callback == null) return;
        callback.onError(e);
    }

    @Override
    public void onComplete() {}
}

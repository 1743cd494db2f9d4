/*
 * Reports each response to the callback. Its subscription is stored on the shared UserRepository,
 * which disposes of it when the stream completes.
 */
package app.user;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Forwards the whole IMOkHttpResult on status 0, not just its data, and the server's message
 * otherwise.
 */
public final class ResultObserver implements Observer {

    public final UserRepository holder;
    public final CommonObserverCallBack callback;

    public ResultObserver(UserRepository holder, CommonObserverCallBack callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        holder.disposable = d;
    }

    @Override
    public void onNext(Object o) {
        IMOkHttpResult<?> imaAleKListBeanIMOkHttpResult = (IMOkHttpResult<?>) o;
        // A null item is dropped here instead of being dereferenced. Casting null succeeds, so
        // this check after the cast is enough.
        if (null == callback || imaAleKListBeanIMOkHttpResult == null) {
            return;
        }
        // A non-zero status goes to onFailure with the server's message.
        if (imaAleKListBeanIMOkHttpResult.getStatus() == 0) {
            // The callback receives the raw result object, so it must call getData() and cast the
            // payload itself.
            callback.onSuccess(imaAleKListBeanIMOkHttpResult);
        } else {
            callback.onFailure(imaAleKListBeanIMOkHttpResult.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (null == callback) {
            return;
        }
        callback.onError(e);
    }

    @Override
    public void onComplete() {
        holder.dispose();
    }
}

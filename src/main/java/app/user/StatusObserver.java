/*
 * Reports only the outcome of a request. On status 0 the callback receives the status value
 * itself, otherwise the server's message string, and any data in the result is ignored. The
 * Disposable is kept on, and disposed through, the shared UserRepository.
 */
package app.user;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class StatusObserver implements Observer {

    public final UserRepository holder;
    public final CommonObserverCallBack callback;

    public StatusObserver(UserRepository holder, CommonObserverCallBack callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        holder.disposable = d;
    }

    @Override
    public void onNext(Object o) {
        IMOkHttpResult<?> result = (IMOkHttpResult<?>) o;
        if (null == callback) {
            return;
        }
        if (result.getStatus() == 0) {
            // Inside this branch the value is always 0, boxed as an Integer.
            callback.onSuccess(result.getStatus());
        } else {
            callback.onFailure(result.getMessage());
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

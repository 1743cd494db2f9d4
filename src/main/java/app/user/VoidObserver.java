/*
 * Treats each response as carrying no payload. Status 0 calls onSuccess with null, and any other
 * status calls onFailure with the server's message string. The Disposable goes onto the shared
 * UserRepository and is released there on completion.
 */
package app.user;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class VoidObserver implements Observer {

    public final UserRepository holder;
    public final CommonObserverCallBack callback;

    public VoidObserver(UserRepository holder, CommonObserverCallBack callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        holder.disposable = d;
    }

    @Override
    public void onNext(@NotNull Object o) {
        // The cast to IMOkHttpResult comes before the callback check, so a wrong item type throws
        // even when there is no callback.
        IMOkHttpResult<?> result = (IMOkHttpResult<?>) o;
        if (null == callback) {
            return;
        }
        if (result.getStatus() == 0) {
            // The callback must accept a null success value.
            callback.onSuccess(null);
        } else {
            callback.onFailure(result.getMessage());
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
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

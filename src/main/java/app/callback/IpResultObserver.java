/*
 * Turns each IMOkHttpResult item into a CommonObserverCallBack call. A status of 0 passes the
 * data, cast to ImaIpBean, to onSuccess. Any other status passes the message to onFailure, and
 * stream errors go to onError. The Disposable is not kept, so this observer offers no way to
 * cancel.
 */
package app.callback;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.other.ImaIpBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class IpResultObserver implements Observer {

    public final CommonObserverCallBack callback;

    public IpResultObserver(CommonObserverCallBack callback) {
        this.callback = callback;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onNext(@NotNull Object o) {
        // The cast runs before the null check, so any other item type throws even when callback is
        // null; a null callback otherwise turns every event into a no-op.
        IMOkHttpResult response = (IMOkHttpResult) o;
        if (callback != null) {
            if (response.getStatus() == 0) {
                callback.onSuccess((ImaIpBean) response.getData());
            } else {
                callback.onFailure(response.getMessage());
            }
        }
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        if (callback == null) return;
        callback.onError(e);
    }

    @Override
    public final void onComplete() {
    }
}

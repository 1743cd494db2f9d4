/*
 * Routes one response stream to a CommonObserverCallBack. A status-0 result's data is passed on as
 * a List. Every other status is reported with the fixed AppConstants.APP_CODE instead of the
 * server's message. The Disposable is stored on the repository at subscribe time and released
 * through repository.dispose() on completion, while stream errors go to the callback's onError.
 */
package app.user;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import java.util.List;

import app.config.AppConstants;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class DefaultErrorListObserver implements Observer {
    public final CommonObserverCallBack callback;
    public final UserRepository repository;

    @Override // com.gallazo.netlib.rx.Observer
    public final void onSubscribe(Disposable d) {
        this.repository.disposable = d;
    }

    @Override // com.gallazo.netlib.rx.Observer
    public final void onComplete() {
        this.repository.dispose();
    }

    public DefaultErrorListObserver(UserRepository repository, CommonObserverCallBack callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override // com.gallazo.netlib.rx.Observer
    public final void onNext(Object t) {
        IMOkHttpResult result = (IMOkHttpResult) t;
        CommonObserverCallBack commonObserverCallBack = this.callback;
        if (commonObserverCallBack != null) {
            if (result.getStatus() == 0) {
                // A non-null data value that is not a List makes this cast throw
                // ClassCastException, and the element types are never checked.
                commonObserverCallBack.onSuccess((List) result.getData());
            } else {
                // The server's message and code are dropped here, so every failure looks the same
                // to the caller.
                commonObserverCallBack.onFailure(AppConstants.APP_CODE);
            }
        }
    }

    @Override // com.gallazo.netlib.rx.Observer
    public final void onError(Throwable e) {
        CommonObserverCallBack commonObserverCallBack = this.callback;
        if (commonObserverCallBack != null) {
            commonObserverCallBack.onError(e);
        }
    }
}

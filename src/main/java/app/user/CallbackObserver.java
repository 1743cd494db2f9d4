/*
 * Bridges one RxJava response stream to a CommonObserverCallBack. An IMOkHttpResult with status 0
 * hands its untyped data to onSuccess, any other status hands its message to onFailure, and stream
 * errors go to onError. The subscription handle is parked on the repository at subscribe time and
 * released through repository.dispose() on completion.
 */
package app.user;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class CallbackObserver implements Observer {
    public final CommonObserverCallBack callback;
    public final UserRepository repository;

    @Override // com.gallazo.netlib.rx.Observer
    public final void onSubscribe(Disposable d) {
        // This overwrites whatever handle the repository already held, so a later subscription
        // through the same repository replaces this one.
        this.repository.disposable = d;
    }

    @Override // com.gallazo.netlib.rx.Observer
    public final void onComplete() {
        this.repository.dispose();
    }

    public CallbackObserver(UserRepository repository, CommonObserverCallBack callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override // com.gallazo.netlib.rx.Observer
    public final void onNext(Object t) {
        IMOkHttpResult data = (IMOkHttpResult) t;
        CommonObserverCallBack commonObserverCallBack = this.callback;
        // With a null callback every result and error is dropped without notice.
        if (commonObserverCallBack != null) {
            if (data.getStatus() == 0) {
                commonObserverCallBack.onSuccess(data.getData());
            } else {
                commonObserverCallBack.onFailure(data.getMessage());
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

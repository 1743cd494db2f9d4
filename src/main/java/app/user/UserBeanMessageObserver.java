/*
 * Forwards one response stream to a CommonObserverCallBack. Status 0 delivers the data cast to
 * ImaUserBean, any other status delivers the server message, and stream errors go to onError. The
 * subscription handle is written to the repository on subscribe and released by
 * repository.dispose() when the stream completes.
 */
package app.user;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class UserBeanMessageObserver implements Observer {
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

    public UserBeanMessageObserver(UserRepository repository, CommonObserverCallBack callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override // com.gallazo.netlib.rx.Observer
    public final void onNext(Object t) {
        IMOkHttpResult result = (IMOkHttpResult) t;
        // The cast above runs even when the callback is null, and the result is then ignored.
        if (this.callback != null) {
            if (result.getStatus() == 0) {
                this.callback.onSuccess((ImaUserBean) result.getData());
            } else {
                this.callback.onFailure(result.getMessage());
            }
        }
    }

    @Override // com.gallazo.netlib.rx.Observer
    public final void onError(Throwable e) {
        if (this.callback != null) {
            this.callback.onError(e);
        }
    }
}

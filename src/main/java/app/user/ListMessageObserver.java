/*
 * Forwards one response stream to a CommonObserverCallBack. The data is delivered cast to List
 * when the status is 0, the server message is delivered otherwise, and stream errors are passed to
 * onError. The repository holds the subscription handle: it is set on subscribe and released via
 * repository.dispose() when the stream completes.
 */
package app.user;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import java.util.List;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class ListMessageObserver implements Observer {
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

    public ListMessageObserver(UserRepository repository, CommonObserverCallBack callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override // com.gallazo.netlib.rx.Observer
    public final void onNext(Object t) {
        IMOkHttpResult result = (IMOkHttpResult) t;
        // The cast above runs even when the callback is null, and in that case the result is then
        // ignored.
        if (this.callback != null) {
            if (result.getStatus() == 0) {
                this.callback.onSuccess((List) result.getData());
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

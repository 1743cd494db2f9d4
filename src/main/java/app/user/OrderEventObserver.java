/*
 * Turns one order-event response stream into CommonObserverCallBack calls. A status-0 result
 * delivers its data cast to ImaUserOrderEventBean, any other status delivers the server message,
 * and stream errors reach onError. The subscription handle is kept in the repository's disposable
 * field from onSubscribe until onComplete, which calls repository.dispose().
 */
package app.user;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserOrderEventBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class OrderEventObserver implements Observer {
    public final CommonObserverCallBack callback;
    public final UserRepository repository;

    @Override // com.gallazo.netlib.rx.Observer
    public final void onSubscribe(@NotNull Disposable d) {
        this.repository.disposable = d;
    }

    @Override // com.gallazo.netlib.rx.Observer
    public final void onComplete() {
        this.repository.dispose();
    }

    public OrderEventObserver(UserRepository repository, CommonObserverCallBack callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override // com.gallazo.netlib.rx.Observer
    public final void onNext(@NotNull Object t) {
        IMOkHttpResult result = (IMOkHttpResult) t;
        CommonObserverCallBack commonObserverCallBack = this.callback;
        if (commonObserverCallBack != null) {
            // Only status 0 counts as success. Any other status reports the message and ignores
            // whatever data came with it.
            if (result.getStatus() == 0) {
                commonObserverCallBack.onSuccess((ImaUserOrderEventBean) result.getData());
            } else {
                commonObserverCallBack.onFailure(result.getMessage());
            }
        }
    }

    @Override // com.gallazo.netlib.rx.Observer
    public final void onError(@NotNull Throwable e) {
        CommonObserverCallBack commonObserverCallBack = this.callback;
        if (commonObserverCallBack != null) {
            commonObserverCallBack.onError(e);
        }
    }
}

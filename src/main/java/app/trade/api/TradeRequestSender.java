package app.trade.api;

import com.gallazo.beanlib.inter.CommonObserverCallBack;

import io.reactivex.disposables.Disposable;

/**
 * Base of the request clients (TradeApiClient, UserRepository, OptionsRepository, …). The observers
 * of a request store its subscription in disposable and, on completion, release it again; release,
 * finish, clear, dispose and releaseDisposable are the names the callers use for that one step.
 */
public class TradeRequestSender {
    public Disposable disposable;
    public CommonObserverCallBack callback;

    public void release() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public void finish() { release(); }

    public void clear() { release(); }

    public void dispose() { release(); }

    public void releaseDisposable() { release(); }
}

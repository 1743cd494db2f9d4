/*
 * Relays a list payload from an RxJava stream to an injected callback. onSubscribe stores the
 * Disposable on the shared TradeRequestSender and onComplete calls its finish method, while
 * onError only reaches the callback.
 */
package app.trade.api;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import java.util.List;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

@SuppressWarnings("unchecked")
public final class ListResultObserver implements Observer {

    public final TradeRequestSender source;
    public final CommonObserverCallBack callback;

    // 订阅时保存 Disposable
    @Override
    public final void onSubscribe(Disposable d) {
        source.disposable = d;
    }

    // 收到请求结果
    @Override
    public final void onNext(Object o) {
        IMOkHttpResult result = (IMOkHttpResult) o;
        // Status 0 delivers the data cast to List without element checks. Other statuses deliver
        // the message, and both branches do nothing when the callback is null.
        if (result.getStatus() == 0) {
            if (callback != null) {
                callback.onSuccess((List<Object>) result.getData());
            }
        } else {
            if (callback != null) {
                callback.onFailure(result.getMessage());
            }
        }
    }

    @Override
    public final void onComplete() {
        source.finish();
    }

    @Override
    public final void onError(Throwable e) {
        if (callback == null) {
            return;
        }
        callback.onError(e);
    }

    public ListResultObserver(TradeRequestSender source, CommonObserverCallBack callback) {
        this.source = source;
        this.callback = callback;
    }
}

/*
 * Relays a list result from an RxJava stream to an injected callback. The subscription's
 * Disposable is stored on the shared TradeRequestSender, and that sender's finish method is called
 * on completion.
 */
package app.trade.api;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import java.util.List;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

@SuppressWarnings("unchecked")
public final class PlainListObserver implements Observer {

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
        if (callback != null) {
            // Status 0 passes the data, cast unchecked to List, to onSuccess; any other status
            // passes the message text to onFailure. Nothing is delivered when the callback is
            // null.
            if (result.getStatus() == 0) {
                callback.onSuccess((List<Object>) result.getData());
            } else {
                callback.onFailure(result.getMessage());
            }
        }
    }

    @Override
    public final void onComplete() {
        source.finish();
    }

    public PlainListObserver(TradeRequestSender source, CommonObserverCallBack callback) {
        this.source = source;
        this.callback = callback;
    }

    @Override
    public final void onError(Throwable e) {
        if (callback == null) {
            return;
        }
        callback.onError(e);
    }

}

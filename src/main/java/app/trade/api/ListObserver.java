/*
 * Hands a list result from an RxJava stream to an injected callback. The Disposable is recorded on
 * the shared TradeRequestSender, and its finish method is called once the stream completes.
 */
package app.trade.api;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import java.util.List;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

@SuppressWarnings("unchecked")
public final class ListObserver implements Observer {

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
            if (result.getStatus() == 0) {
                // The cast to List is unchecked, hence the class-level suppression, so element
                // types are not verified here. A non-zero status sends the message instead.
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

    public ListObserver(TradeRequestSender source, CommonObserverCallBack callback) {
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

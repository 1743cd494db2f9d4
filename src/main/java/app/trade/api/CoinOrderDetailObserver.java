/*
 * Forwards an ImaCoinOrderDetailBean result from an RxJava stream to an injected callback. The
 * Disposable is written into the shared TradeRequestSender, whose finish method is called on
 * completion; errors only reach the callback.
 */
package app.trade.api;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaCoinOrderDetailBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class CoinOrderDetailObserver implements Observer {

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
                callback.onSuccess((ImaCoinOrderDetailBean) result.getData());
            } else {
                // Unlike the sibling observers, failure passes the numeric status code rather than
                // the message text, so the callback receives the raw non-zero status.
                callback.onFailure(result.getStatus());
            }
        }
    }

    @Override
    public final void onComplete() {
        source.finish();
    }

    public CoinOrderDetailObserver(TradeRequestSender source, CommonObserverCallBack callback) {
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

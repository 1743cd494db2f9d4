/*
 * Delivers an ImaDepositTips result from an RxJava stream to an injected callback. The Disposable
 * is stored on the shared TradeRequestSender, and completion calls that sender's finish method.
 */
package app.trade.api;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaDepositTips;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class DepositTipsObserver implements Observer {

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
        // Status 0 means success, and the data is cast to ImaDepositTips. A non-zero status passes
        // the message to onFailure. Each branch checks the callback, so a null callback ignores
        // the result.
        if (result.getStatus() == 0) {
            if (callback != null) {
                callback.onSuccess((ImaDepositTips) result.getData());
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

    public DepositTipsObserver(TradeRequestSender source, CommonObserverCallBack callback) {
        this.source = source;
        this.callback = callback;
    }
}

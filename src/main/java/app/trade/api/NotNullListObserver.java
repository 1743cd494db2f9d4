/*
 * Forwards a list payload from an RxJava stream to an injected callback, with its parameters
 * marked @NotNull. The Disposable goes onto the shared TradeRequestSender, and stream completion
 * calls that sender's finish method.
 */
package app.trade.api;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

@SuppressWarnings("unchecked")
public final class NotNullListObserver implements Observer {

    public final TradeRequestSender source;
    public final CommonObserverCallBack callback;

    // 订阅时保存 Disposable
    @Override
    public final void onSubscribe(@NotNull Disposable d) {
        source.disposable = d;
    }

    // 收到请求结果
    @Override
    public final void onNext(@NotNull Object o) {
        IMOkHttpResult result = (IMOkHttpResult) o;
        // The callback is checked once, before the status, so a null callback ignores the result.
        // Status 0 sends the data cast to List, and any other status sends the message.
        if (callback != null) {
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

    @Override
    public final void onError(@NotNull Throwable e) {
        if (callback == null) {
            return;
        }
        callback.onError(e);
    }

    public NotNullListObserver(TradeRequestSender source, CommonObserverCallBack callback) {
        this.source = source;
        this.callback = callback;
    }
}

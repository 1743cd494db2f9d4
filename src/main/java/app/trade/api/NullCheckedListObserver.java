/*
 * Hands a list payload from an RxJava stream to an injected callback. The Disposable is kept on
 * the shared TradeRequestSender, and its finish method is called when the stream completes; errors
 * only reach the callback.
 */
package app.trade.api;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

@SuppressWarnings("unchecked")
public final class NullCheckedListObserver implements Observer {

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
        // The only null check is on the callback, so a null data field is passed on as a null
        // list. Status 0 means success; otherwise the message goes to onFailure.
        if (callback != null) {
            if (result.getStatus() == 0) {
                List<Object> list = (List<Object>) result.getData();
                callback.onSuccess(list);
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

    public NullCheckedListObserver(TradeRequestSender source, CommonObserverCallBack callback) {
        this.source = source;
        this.callback = callback;
    }

}

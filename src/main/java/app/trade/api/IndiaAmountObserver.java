/*
 * Passes an ImaIndiaAmountModel result from an RxJava stream to an injected callback. The
 * subscription's Disposable is saved on the shared TradeRequestSender, and that sender's finish
 * method is called on completion.
 */
package app.trade.api;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaIndiaAmountModel;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class IndiaAmountObserver implements Observer {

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
        // A null callback skips the cast as well as delivery. Status 0 casts the data to
        // ImaIndiaAmountModel, which throws ClassCastException here if the payload has another
        // type; other statuses deliver the message text.
        if (callback != null) {
            if (result.getStatus() == 0) {
                ImaIndiaAmountModel amountModel = (ImaIndiaAmountModel) result.getData();
                callback.onSuccess(amountModel);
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

    public IndiaAmountObserver(TradeRequestSender source, CommonObserverCallBack callback) {
        this.source = source;
        this.callback = callback;
    }

}

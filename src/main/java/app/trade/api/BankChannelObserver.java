/*
 * Relays one ImaBankChannelModel result from an RxJava stream to the callback held by a
 * TradeRequestSender. The subscription's Disposable is stored on that sender, and the sender's
 * finish method is called when the stream completes.
 */
package app.trade.api;

import com.gallazo.beanlib.trade.ImaBankChannelModel;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class BankChannelObserver implements Observer {

    public final TradeRequestSender source;

    // 订阅时保存 Disposable
    @Override
    public final void onSubscribe(Disposable d) {
        source.disposable = d;
    }

    // 收到请求结果
    @Override
    public final void onNext(Object o) {
        IMOkHttpResult result = (IMOkHttpResult) o;
        // Status 0 is the success case. Any other status sends the server message to onFailure,
        // and a null callback drops the result silently.
        if (result.getStatus() == 0) {
            if (source.callback != null) {
                source.callback.onSuccess((ImaBankChannelModel) result.getData());
            }
        } else {
            if (source.callback != null) {
                source.callback.onFailure(result.getMessage());
            }
        }
    }

    @Override
    public final void onComplete() {
        source.finish();
    }

    @Override
    public final void onError(Throwable e) {
        if (source.callback == null) {
            return;
        }
        source.callback.onError(e);
    }

    public BankChannelObserver(TradeRequestSender source) {
        this.source = source;
    }
}

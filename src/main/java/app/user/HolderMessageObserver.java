/*
 * Hands a result's data to onSuccess when status is 0 and its message to onFailure otherwise,
 * recording the subscription on the request sender and releasing the sender on completion.
 */
package app.user;

import app.trade.api.TradeRequestSender;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class HolderMessageObserver implements Observer<Object> {
    public final TradeRequestSender controller;
    public final CommonObserverCallBack callback;

    public HolderMessageObserver(TradeRequestSender controller, CommonObserverCallBack callback) {
        this.controller = controller;
        this.callback = callback;
    }
    @Override
    public void onSubscribe(Disposable d) {
        controller.disposable = d;
       }

    @Override
    public void onNext(Object o) {
        // Items that are not IMOkHttpResult make this cast throw inside onNext.
        IMOkHttpResult<?> result = (IMOkHttpResult<?>) o;
        if (callback != null) {
            if (result.getStatus() == 0) callback.onSuccess(result.getData());
            else callback.onFailure(result.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (callback == null) return;
        callback.onError(e);
    }

    /**
     * Not called after onError, so the sender is released only when the stream ends without error.
     */
    @Override
    public void onComplete() { controller.release();}
}

/*
 * Sorts each server result into onSuccess with its data or onFailure with its message, and ties
 * subscription and release to the shared request sender.
 */
package app.user;

import app.trade.api.TradeRequestSender;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class HolderRawObserver implements Observer<Object> {
    public final TradeRequestSender controller;
    public final CommonObserverCallBack callback;

    public HolderRawObserver(TradeRequestSender controller, CommonObserverCallBack callback) {
        this.controller = controller;
        this.callback = callback;
    }
    @Override
    public void onSubscribe(Disposable d) {
        controller.disposable = d;
       }

    @Override
    public void onNext(Object o) {
        // Status 0 alone means success; every other value, positive or negative, is a failure.
        IMOkHttpResult<?> result = (IMOkHttpResult<?>) o;
        if (callback != null) {
            if (result.getStatus() == 0) callback.onSuccess(result.getData());
            else callback.onFailure(result.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Only the callback is told; the sender is not released here.
        if (callback != null) callback.onError(e);
    }

    @Override
    public void onComplete() { controller.release();}
}

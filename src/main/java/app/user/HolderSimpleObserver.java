/*
 * Reports each server result to the callback as success data or failure message, with the request
 * sender recording the subscription and being released on normal completion.
 */
package app.user;

import app.trade.api.TradeRequestSender;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class HolderSimpleObserver implements Observer<Object> {
    public final TradeRequestSender controller;
    public final CommonObserverCallBack callback;

    public HolderSimpleObserver(TradeRequestSender controller, CommonObserverCallBack callback) {
        this.controller = controller;
           this.callback = callback;
       }

    @Override
    public void onSubscribe(Disposable d) {
        // A sender holds one handle at a time; subscribing again through it replaces this one.
        controller.disposable = d;
       }

    @Override
    public void onNext(Object o) {
        IMOkHttpResult<?> result = (IMOkHttpResult<?>) o;
        if (callback != null) {
            // For example status 0 with data D calls onSuccess(D); status 1 with message M calls
            // onFailure(M).
            if (result.getStatus() == 0)
                callback.onSuccess(result.getData());
            else callback.onFailure(result.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (callback == null) return;
        callback.onError(e);
    }

    @Override
    public void onComplete() { controller.release();}
}

/*
 * Forwards a result's data on status 0 and its message otherwise, with subscription and release
 * bound to the request sender passed in.
 */
package app.user;

import app.trade.api.TradeRequestSender;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 只要 Data 的
 * */
public final class HolderDataOnlyObserver implements Observer<Object> {
    public final TradeRequestSender controller;
    public final CommonObserverCallBack callback;

    public HolderDataOnlyObserver(TradeRequestSender controller, CommonObserverCallBack callback) {
           this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The handle lives in a public field of the sender, so one sender keeps only the handle of
        // its latest subscription.
        controller.disposable = d;
       }

    @Override
    public void onNext(Object o) {
        IMOkHttpResult<?> result = (IMOkHttpResult<?>) o;
        if (callback != null) {
            if (result.getStatus() == 0) callback.onSuccess(result.getData());
            else callback.onFailure(result.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (callback == null) return;
        // Errors skip both the status check and release; the callback gets the raw Throwable.
        callback.onError(e);
    }

    @Override
    public void onComplete() { controller.release();}
}

/*
 * Routes each result by status to the callback and binds the stream's subscription and release to
 * the given request sender.
 */
package app.user;

import app.trade.api.TradeRequestSender;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 透传 data，不做任何转化
 * */
public final class HolderPassthroughObserver implements Observer<Object> {
    public final TradeRequestSender controller;
    public final CommonObserverCallBack callback;

    public HolderPassthroughObserver(TradeRequestSender controller, CommonObserverCallBack callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        controller.disposable = d;
    }

    @Override
    public void onNext(Object o) {
        // Status 0 is the only success value: 0 with data D gives onSuccess(D); -1 or 1 with
        // message M gives onFailure(M).
        IMOkHttpResult<?> result = (IMOkHttpResult<?>) o;
        if (callback != null) {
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

    /**
     * Release happens only here, never on the error path, since RxJava ends a stream with either
     * onError or onComplete.
     */
    @Override
    public void onComplete() {controller.release();}
}

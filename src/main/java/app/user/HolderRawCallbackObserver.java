/*
 * Passes a result's data unchanged on status 0 and its message otherwise, while the request sender
 * keeps the subscription handle and is released at completion.
 */
package app.user;

import app.trade.api.TradeRequestSender;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class HolderRawCallbackObserver implements Observer<Object> {
    public final TradeRequestSender controller;
    public final CommonObserverCallBack callback;

    public HolderRawCallbackObserver(TradeRequestSender controller, CommonObserverCallBack callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        // Overwrites the sender's previous handle.
        controller.disposable = d;
    }

    @Override
    public void onNext(@NotNull Object o) {
        // The cast fails for any item that is not an IMOkHttpResult.
        IMOkHttpResult<?> result = (IMOkHttpResult<?>) o;
        if (callback != null) {
            // E.g. status 0 with data D gives onSuccess(D); status 3 with message M gives
            // onFailure(M).
            if (result.getStatus() == 0)
                callback.onSuccess(result.getData());
            else callback.onFailure(result.getMessage());
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
        if (callback == null) return;
        callback.onError(e);
    }

    @Override
    public void onComplete() { controller.release();}
}

/*
 * Splits a server result by status into onSuccess with its data or onFailure with its message; the
 * request sender receives the subscription handle when the stream starts and is released when it
 * ends normally.
 */
package app.user;

import app.trade.api.TradeRequestSender;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class HolderDataObserver implements Observer<Object> {
    public final TradeRequestSender controller;
    public final CommonObserverCallBack callback;

    public HolderDataObserver(TradeRequestSender controller, CommonObserverCallBack callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) { controller.disposable = d; }

    @Override
    public void onNext(@NotNull Object o) {
        IMOkHttpResult<?> result = (IMOkHttpResult<?>) o;
        if (callback != null) {
            // For example status 0 with data D calls onSuccess(D); status 2 with message M calls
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
    public void onComplete() {
        controller.release();
    }
}

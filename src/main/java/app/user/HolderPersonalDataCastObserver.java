/*
 * Receives untyped results, casts a successful result's data to a personal data bean before
 * handing it on, and reports other statuses by message; the request sender holds the subscription
 * handle and is released on completion.
 */
package app.user;

import app.trade.api.TradeRequestSender;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaPersonalDataBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class HolderPersonalDataCastObserver implements Observer<Object> {
    public final TradeRequestSender controller;
    public final CommonObserverCallBack callback;

    public HolderPersonalDataCastObserver(TradeRequestSender controller, CommonObserverCallBack callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) { controller.disposable = d; }

    @Override
    public void onNext(@NotNull Object o) {
        IMOkHttpResult<?> result = (IMOkHttpResult<?>) o;
        if (callback != null) {
            if (result.getStatus() == 0) {
                // A null data value passes the cast and reaches onSuccess as null; data of another
                // type throws ClassCastException here.
                ImaPersonalDataBean bean = (ImaPersonalDataBean)result.getData();
                callback.onSuccess(bean);
            } else callback.onFailure(result.getMessage());
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
        if (callback == null) return;
        // Errors reach the callback unchanged; the sender is not released on this path.
        callback.onError(e);
    }

    @Override
    public void onComplete() {
        controller.release();
    }
}

/*
 * Delivers a typed image upload result to the callback, its data on status 0 and its message
 * otherwise, with the subscription handle stored on the request sender and the sender released on
 * completion.
 */
package app.user;

import app.trade.api.TradeRequestSender;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.other.ImaUploadImageBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class HolderUploadImageObserver implements Observer<IMOkHttpResult<ImaUploadImageBean>> {
    public final TradeRequestSender controller;
    public final CommonObserverCallBack callback;

    public HolderUploadImageObserver(TradeRequestSender controller, CommonObserverCallBack callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) { controller.disposable = d; }

    @Override
    public void onNext(@NotNull IMOkHttpResult<ImaUploadImageBean> result) {
        if (callback != null) {
            // A null callback means the result is dropped without notice.
            if (result.getStatus() == 0) callback.onSuccess(result.getData());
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
        // Reached only when no error ended the stream, so errors leave the sender unreleased.
        controller.release();
    }
}

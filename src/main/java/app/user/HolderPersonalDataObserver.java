/*
 * Delivers a typed personal data result to the callback by status, with the request sender storing
 * the subscription handle at start and being released when the stream completes normally.
 */
package app.user;

import app.trade.api.TradeRequestSender;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaPersonalDataBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/**
 * 个人信息
 * */
public final class HolderPersonalDataObserver implements Observer<IMOkHttpResult<ImaPersonalDataBean>> {
    public final TradeRequestSender controller;
    public final CommonObserverCallBack callback;

    public HolderPersonalDataObserver(TradeRequestSender controller, CommonObserverCallBack callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) { controller.disposable = d; }

    @Override
    public void onNext(@NotNull IMOkHttpResult<ImaPersonalDataBean> result) {
        if (callback != null) {
            // The generic type already fixes the data as a personal data bean, so no cast is
            // needed; status 0 gives onSuccess(data), others onFailure(message).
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
        // Skipped when the stream fails, since onError and onComplete never both run.
        controller.release();
    }
}

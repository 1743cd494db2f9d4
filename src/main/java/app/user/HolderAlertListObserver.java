/*
 * Receives an alert list bean already unwrapped from its response and passes it to the callback,
 * while the request sender stores the subscription handle and is released when the stream
 * completes.
 */
package app.user;

import app.trade.api.TradeRequestSender;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.other.ImaAlertKListBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class HolderAlertListObserver implements Observer<ImaAlertKListBean> {
    public final TradeRequestSender controller;
    public final CommonObserverCallBack callback;

    public HolderAlertListObserver(TradeRequestSender controller, CommonObserverCallBack callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        controller.disposable = d;
    }

    @Override
    public void onNext(ImaAlertKListBean result) {
        if (callback != null) {
            // A null bean becomes onFailure with an empty message; any other bean goes to
            // onSuccess.
            if (null == result) callback.onFailure("");
            else callback.onSuccess(result);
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

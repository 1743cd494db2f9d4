/*
 * Signals success with a null payload, discarding any data, and failure with a BaseFailureBean
 * carrying the server message; the request sender stores the subscription and is released on
 * normal completion.
 */
package app.user;

import app.trade.api.TradeRequestSender;

import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class HolderNullDataObserver implements Observer<Object> {
    public final TradeRequestSender controller;
    public final CommonObserverCallBack callback;

    public HolderNullDataObserver(TradeRequestSender controller, CommonObserverCallBack callback) {
        this.controller = controller;
           this.callback = callback;
    }
    @Override
    public void onSubscribe(Disposable d) {
           // Replaces any earlier handle held by the same sender.
           controller.disposable = d;
       }

    @Override
    public void onNext(Object o) {
        IMOkHttpResult<?> result = (IMOkHttpResult<?>) o;
        if (callback != null) {
            // Callers must accept null on success; status 0 with any data still gives
            // onSuccess(null).
            if (result.getStatus() == 0) callback.onSuccess(null);
            else {
                BaseFailureBean failureBean = new BaseFailureBean();
                failureBean.setMessage(result.getMessage());
                callback.onFailure(failureBean);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Unlike onComplete, this path does not release the sender.
        if (callback != null) callback.onError(e);
    }

    @Override
    public void onComplete() { controller.release(); }
}

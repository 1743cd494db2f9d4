/*
 * Reports only whether a request succeeded: success carries an empty string instead of the data,
 * and failure wraps the server message in a BaseFailureBean, while the request sender holds the
 * subscription and is released on completion.
 */
package app.user;

import app.trade.api.TradeRequestSender;

import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class HolderFailureBeanObserver implements Observer<Object> {
    public final TradeRequestSender controller;
    public final CommonObserverCallBack callback;

    public HolderFailureBeanObserver(TradeRequestSender controller, CommonObserverCallBack callback) {
        this.controller = controller;
        this.callback = callback;
    }
    @Override
    public void onSubscribe(Disposable d) {
        controller.disposable = d;
    }

    @Override
    public void onNext(Object o) {
        IMOkHttpResult<?> result = (IMOkHttpResult<?>) o;
        if (callback != null) {
            // The data is dropped on success, so callers get "" whatever the server returned.
            if (result.getStatus() == 0)
                callback.onSuccess("");
            else {
                // A fresh bean per failure with only its message set, e.g. message M gives
                // onFailure with a bean whose message is M.
                BaseFailureBean failureBean = new BaseFailureBean();
                failureBean.setMessage(result.getMessage());
                callback.onFailure(failureBean);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (callback != null) callback.onError(e);
    }

    @Override
    public void onComplete() { controller.release();}
}

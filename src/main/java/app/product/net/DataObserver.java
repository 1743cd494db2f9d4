/*
 * Bridges an RxJava stream of IMOkHttpResult to a CommonObserverCallBack. A status of 0 passes the
 * data to onSuccess, any other status passes the message to onFailure, and stream errors go to
 * onError. The TradeRequestSender receives the Disposable and is finished on completion, and it
 * must be non-null. A null callBack only drops results.
 */
package app.product.net;

import app.trade.api.TradeRequestSender;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 支持失败回调的，普通返回的Observer回调, 返回的Observer数据
 */
public final class DataObserver implements Observer<IMOkHttpResult> {

    public final CommonObserverCallBack callBack;
    public final TradeRequestSender sender;

    public DataObserver(TradeRequestSender sender, CommonObserverCallBack callBack) {
        this.callBack = callBack;
        this.sender = sender;
    }

    @Override
    public void onSubscribe(Disposable d) {
        sender.disposable = d;
    }

    @Override
    public void onNext(IMOkHttpResult result) {
        if (callBack == null) {
            return;
        }

        if (result.getStatus() == 0) {
            callBack.onSuccess(result.getData());
        } else {
            callBack.onFailure(result.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (callBack == null) {
            return;
        }
        callBack.onError(e);
    }

    @Override
    public void onComplete() {
        // Under the Rx contract, onComplete does not follow onError, so finish runs only after a
        // normal completion.
        sender.finish();
    }
}

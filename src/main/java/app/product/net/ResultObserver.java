/*
 * Maps each IMOkHttpResult onto a CommonObserverCallBack: status 0 gives onSuccess with the data,
 * any other status gives onFailure with the message, and stream errors go to onError. The
 * TradeRequestSender holds the Disposable and is finished after normal completion. It must be
 * non-null, while a null callBack just drops results.
 */
package app.product.net;

import app.trade.api.TradeRequestSender;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 返回结果回调
 */
public final class ResultObserver implements Observer<IMOkHttpResult> {

    public final CommonObserverCallBack callBack;
    public final TradeRequestSender sender;

    public ResultObserver(TradeRequestSender sender, CommonObserverCallBack callBack) {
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
        sender.finish();
    }
}

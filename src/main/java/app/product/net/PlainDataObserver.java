/*
 * Turns IMOkHttpResult emissions into callback calls: status 0 gives onSuccess with the data, and
 * any other status gives onFailure with the message. The TradeRequestSender is given the
 * Disposable on subscribe and is finished on completion; it is used without a null check.
 */
package app.product.net;

import app.trade.api.TradeRequestSender;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 支持失败回调的，普通返回的回调
 */
public final class PlainDataObserver implements Observer<IMOkHttpResult> {

    public final CommonObserverCallBack callBack;
    public final TradeRequestSender sender;

    public PlainDataObserver(TradeRequestSender sender, CommonObserverCallBack callBack) {
        this.callBack = callBack;
        this.sender = sender;
    }

    @Override
    public void onSubscribe(Disposable d) {
        sender.disposable = d;
    }

    @Override
    public void onNext(IMOkHttpResult result) {
        // A null callback drops results, yet the sender still tracks the Disposable and is still
        // finished.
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

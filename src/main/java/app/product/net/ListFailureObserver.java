/*
 * Delivers list results to a CommonObserverCallBack: status 0 sends the list to onSuccess, and any
 * other status sends the message to onFailure. The sender keeps the Disposable and is finished on
 * normal completion.
 */
package app.product.net;

import app.trade.api.TradeRequestSender;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import java.util.List;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 支持失败回调的列表获取 Observer
 */
public final class ListFailureObserver implements Observer<IMOkHttpResult<List>> {

    public final CommonObserverCallBack callBack;
    public final TradeRequestSender sender;

    public ListFailureObserver(TradeRequestSender sender, CommonObserverCallBack callBack) {
        this.callBack = callBack;
        this.sender = sender;
    }

    @Override
    public void onSubscribe(Disposable d) {
        sender.disposable = d;
    }

    @Override
    public void onNext(IMOkHttpResult<List> imOkHttpResult) {
        if (callBack == null) {
            return;
        }
        if (imOkHttpResult.getStatus() == 0) {
            List data = imOkHttpResult.getData();
            callBack.onSuccess(data);
        } else {
            String msg = imOkHttpResult.getMessage();
            callBack.onFailure(msg);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (callBack == null) {
            return;
        }
        // Stream errors are reported through onFailure with the exception's message, not through
        // onError, so the callback sees them as plain failure strings. That message may be null.
        callBack.onFailure(e.getMessage());

    }

    @Override
    public void onComplete() {
        sender.finish();
    }
}

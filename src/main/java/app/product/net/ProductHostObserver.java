/*
 * Receives an ImaProductHostBean already unwrapped from its result, so it does no status check. A
 * non-zero status reaches it through onError, as the Exception that ProductHostMapper throws with
 * the server message. The sender holds the Disposable and is finished on normal completion.
 */
package app.product.net;

import app.trade.api.TradeRequestSender;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.pro.ImaProductHostBean;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class ProductHostObserver implements Observer<ImaProductHostBean> {
    public final TradeRequestSender sender;
    public final CommonObserverCallBack callBack;

    public ProductHostObserver(TradeRequestSender sender, CommonObserverCallBack callBack) {
        this.callBack = callBack;
        this.sender = sender;
    }

    @Override
    public void onSubscribe(Disposable d) {
        sender.disposable = d;
    }

    @Override
    public void onNext(ImaProductHostBean hostBean) {
        if (callBack != null) {
            callBack.onSuccess(hostBean);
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

/*
 * Receives the simplified product detail bean after ProductSimplifyMapper has unwrapped it, and
 * hands it to the callback's onSuccess. Failures arrive at onError, including a non-zero status
 * turned into an Exception carrying the server message. The sender tracks the Disposable and is
 * finished on normal completion.
 */
package app.product.net;

import app.trade.api.TradeRequestSender;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.pro.CFDProductSimplifyBean;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class ProductSimplifyObserver implements Observer<CFDProductSimplifyBean> {
    public final TradeRequestSender sender;
    public final CommonObserverCallBack callBack;

    public ProductSimplifyObserver(TradeRequestSender sender, CommonObserverCallBack callBack) {
        this.callBack = callBack;
        this.sender = sender;
    }

    @Override
    public void onSubscribe(Disposable d) {
        sender.disposable = d;
    }

    @Override
    public void onNext(CFDProductSimplifyBean productDetailBean) {
        // The bean arrives already unwrapped by ProductSimplifyMapper, which fails a non-zero
        // status, so no status is checked here.
        if (callBack != null) {
            callBack.onSuccess(productDetailBean);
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
        // Not reached after onError, so a request that errored never calls finish from here.
        sender.finish();
    }
}

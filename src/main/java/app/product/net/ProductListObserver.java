/*
 * Delivers a List of ProductItemBean, the result type of the normal product list endpoint, to a
 * CommonObserverCallBack. Status 0 sends the list to onSuccess, any other status sends the message
 * to onFailure, and stream errors go to onError.
 */
package app.product.net;

import app.trade.api.TradeRequestSender;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.pro.ProductItemBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import java.util.List;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 分类产品列表 Observer
 */
public final class ProductListObserver implements Observer<IMOkHttpResult<List<ProductItemBean>>> {

    public final CommonObserverCallBack callBack;
    public final TradeRequestSender sender;

    public ProductListObserver(TradeRequestSender sender, CommonObserverCallBack callBack) {
        this.callBack = callBack;
        this.sender = sender;
    }

    @Override
    public void onSubscribe(Disposable d) {
        sender.disposable = d;
    }

    @Override
    public void onNext(IMOkHttpResult<List<ProductItemBean>> imOkHttpResult) {
        if (callBack == null) {
            return;
        }
        // The data is passed on as received, so a zero status with no data yields onSuccess(null).
        if (imOkHttpResult.getStatus() == 0) {
            List<ProductItemBean> list = imOkHttpResult.getData();
            callBack.onSuccess(list);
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
        callBack.onError(e);
    }

    @Override
    public void onComplete() {
        // Runs only on normal completion, since Rx does not call onComplete after onError.
        sender.finish();
    }
}

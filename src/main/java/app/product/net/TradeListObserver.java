/*
 * Delivers a List of ActiveTradeOrderBean, the result type of the trade list endpoints, to a
 * CommonObserverCallBack. Status 0 sends the list to onSuccess, any other status sends the message
 * to onFailure, and stream errors go to onError.
 */
package app.product.net;

import app.trade.api.TradeRequestSender;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ActiveTradeOrderBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import java.util.List;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 交易列表 观察回调
 */
public final class TradeListObserver implements Observer<IMOkHttpResult<List<ActiveTradeOrderBean>>> {

    public final CommonObserverCallBack callBack;
    public final TradeRequestSender sender;

    public TradeListObserver(TradeRequestSender sender, CommonObserverCallBack callBack) {
        this.callBack = callBack;
        this.sender = sender;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Each subscription overwrites sender.disposable, so a sender reused for another request
        // keeps only the latest one.
        sender.disposable = d;
    }

    @Override
    public void onNext(IMOkHttpResult<List<ActiveTradeOrderBean>> kieInteractionResponse) {
        if (callBack == null) {
            return;
        }
        if (kieInteractionResponse.getStatus() == 0) {
            callBack.onSuccess(kieInteractionResponse.getData());
        } else {
            callBack.onFailure(kieInteractionResponse.getMessage());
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
        // Runs only on normal completion; an errored stream never reaches finish here.
        sender.finish();
    }
}

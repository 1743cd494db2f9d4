/*
 * Passes the id list from a deposit upload result to the callback only when the server flags an
 * update, otherwise calling nothing; the request sender stores the subscription and is released on
 * completion.
 */
package app.user;

import app.trade.api.TradeRequestSender;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaDepositPushUploadBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public final class HolderDepositIdsObserver implements Observer<IMOkHttpResult<ImaDepositPushUploadBean>> {
    public final TradeRequestSender controller;
    public final CommonObserverCallBack callback;

    public HolderDepositIdsObserver(TradeRequestSender controller, CommonObserverCallBack callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        controller.disposable = d;
    }

    @Override
    public void onNext(IMOkHttpResult<ImaDepositPushUploadBean> result) {
        // Non-zero status or a null result ends here with no callback, not even onFailure.
        if (callback != null && null != result && result.getStatus() == 0) {
            ImaDepositPushUploadBean bean = result.getData();
            // Only the exact string "1" counts; e.g. update "1" with ids [a, b] calls
            // onSuccess([a, b]), while "0" or null calls nothing.
            if (bean != null && "1".equals(bean.getUpdate())) {
                List<String> idList = bean.getIds();
                callback.onSuccess(idList);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (callback == null) return;
        callback.onError(e);
    }

    @Override
    public void onComplete() { controller.release();}
}

/*
 * Forwards a ResetCoinsBean response to a CommonObserverCallBack: the data on status 0, otherwise
 * the message text. The TradeApiClient receives the subscription handle on subscribe and releases
 * it on normal completion. A null callback silently drops results and errors.
 */
package app.trade.api;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ResetCoinsBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class ResetCoinsObserver implements Observer<IMOkHttpResult<ResetCoinsBean>> {
    public final TradeApiClient task;
    public final CommonObserverCallBack callback;

    public ResetCoinsObserver(TradeApiClient task, CommonObserverCallBack callback) {
        this.task = task;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.task.disposable = d;
    }

    @Override
    public void onNext(IMOkHttpResult<ResetCoinsBean> bean) {
        if (null != this.callback) {
            // Zero is the sole success status; the code field is ignored here.
            if (bean.getStatus() == 0) {
                this.callback.onSuccess(bean.getData());
            } else {
                this.callback.onFailure(bean.getMessage());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (null != this.callback) {
            this.callback.onError(e);
        }
    }

    @Override
    public void onComplete() {
        // Only runs on normal completion; RxJava never follows onError with onComplete.
        this.task.releaseDisposable();
    }
}

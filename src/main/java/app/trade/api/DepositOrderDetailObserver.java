/*
 * Turns the response of a deposit-order detail request into callback calls, storing its
 * subscription on a TradeApiClient and releasing it on completion. Every failure produces a
 * BaseErrorTypeBean that carries the server message. The bean is also tagged with the numeric code
 * when the code is one of three recognised values. With a null callback, results and errors are
 * dropped, but the client still receives the handle.
 */
package app.trade.api;

import com.gallazo.beanlib.BaseErrorTypeBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaDepositOrderDetailBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class DepositOrderDetailObserver implements Observer<IMOkHttpResult<ImaDepositOrderDetailBean>> {
    public final TradeApiClient task;
    public final CommonObserverCallBack callback;

    public DepositOrderDetailObserver(TradeApiClient task, CommonObserverCallBack callback) {
        this.task = task;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.task.disposable = d;
    }

    @Override
    public void onNext(IMOkHttpResult<ImaDepositOrderDetailBean> bean) {
        // A single callback check covers both branches.
        if (null != this.callback) {
            if (bean.getStatus() == 0) {
                this.callback.onSuccess(bean.getData());
            } else {
                // known codes are passed on as the code type, others keep only the message
                BaseErrorTypeBean baseErrorBean = new BaseErrorTypeBean();
                // Each recognised code maps to the same integer, so "10522" sets 10522; any other
                // code leaves the bean's default code type untouched.
                if ("10521".equals(bean.getCode())) {
                    baseErrorBean.setCodeType(10521);
                } else if ("10522".equals(bean.getCode())) {
                    baseErrorBean.setCodeType(10522);
                } else if ("10523".equals(bean.getCode())) {
                    baseErrorBean.setCodeType(10523);
                }
                // Set in every failure case, so recognised codes carry both a type and the text.
                baseErrorBean.setMessage(bean.getMessage());
                this.callback.onFailure(baseErrorBean);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (null != this.callback) {
            callback.onError(e);
        }
    }

    @Override
    public void onComplete() {
        // Reached only on normal completion; a stream that errors skips this release.
        this.task.releaseDisposable();
    }
}

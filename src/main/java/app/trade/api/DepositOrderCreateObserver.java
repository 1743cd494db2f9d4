/*
 * Turns the RxJava result of a deposit-order creation request into calls on a
 * CommonObserverCallBack, sharing the subscription handle with a TradeApiClient. onSubscribe
 * stores the handle on the client, onNext routes the wrapped result by status and code to success,
 * a typed failure or a message failure, and onComplete asks the client to release the handle. A
 * null callback is tolerated in every branch, so results are then dropped.
 */
package app.trade.api;

import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaDepositOrderCreateBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class DepositOrderCreateObserver implements Observer<IMOkHttpResult<ImaDepositOrderCreateBean>> {
    /**
     * Must be non-null: onSubscribe and onComplete use it without a check.
     */
    public final TradeApiClient task;
    public final CommonObserverCallBack callback;

    public DepositOrderCreateObserver(TradeApiClient task, CommonObserverCallBack callback) {
        this.task = task;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Overwrites whatever handle the client held before, so one client tracks only its latest
        // subscription.
        this.task.disposable = d;
    }

    @Override
    public void onNext(IMOkHttpResult<ImaDepositOrderCreateBean> bean) {
        // Status 0 is the only success case; any other status is sorted by its code below.
        if (bean.getStatus() == 0) {
            if (null != this.callback) {
                this.callback.onSuccess(bean.getData());
            }
        } else {
            String code = bean.getCode();
            if ("10407".equals(code)) {
                BaseFailureBean baseFailureBean = new BaseFailureBean();
                // This code becomes a BaseFailureBean with the numeric type, so the caller can
                // tell it apart from plain failures, which carry only a string.
                baseFailureBean.setCodeType(10407);
                if (null != this.callback) {
                    this.callback.onFailure(baseFailureBean);
                }
            } else if ("10701".equals(code) || "10702".equals(code)) {
                // these codes are reported as a typed failure carrying the code itself
                BaseFailureBean baseFailureBean = new BaseFailureBean();
                // parseInt cannot fail here because code is one of the two literals just matched;
                // for example, "10702" gives 10702.
                baseFailureBean.setCodeType(Integer.parseInt(code));
                if (null != this.callback) {
                    this.callback.onFailure(baseFailureBean);
                }
            } else {
                if (null != this.callback) {
                    // Any other code, including a null one, reports only the server message.
                    this.callback.onFailure(bean.getMessage());
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (null == this.callback) {
            return;
        }
        this.callback.onError(e);

    }

    @Override
    public void onComplete() {
        // RxJava ends a stream with onComplete or onError, never both, so this release runs only
        // on normal completion.
        this.task.releaseDisposable();
    }
}

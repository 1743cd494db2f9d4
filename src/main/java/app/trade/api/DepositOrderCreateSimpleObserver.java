/*
 * Handles deposit-order creation results like the client-bound variant, but keeps no
 * TradeApiClient and no subscription handle. Status 0 passes the payload to the callback. Only
 * code "10407" gets a typed BaseFailureBean, and every other failing code, including "10701" and
 * "10702", is reported as a plain message.
 */
package app.trade.api;

import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaDepositOrderCreateBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class DepositOrderCreateSimpleObserver implements Observer<IMOkHttpResult<ImaDepositOrderCreateBean>> {
    public final CommonObserverCallBack callback;

    public DepositOrderCreateSimpleObserver(CommonObserverCallBack callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {


    }

    @Override
    public void onNext(IMOkHttpResult<ImaDepositOrderCreateBean> bean) {
        // Only status 0 counts as success; the payload is passed on unchanged.
        if (bean.getStatus() == 0) {
            if (null != this.callback) {
                this.callback.onSuccess(bean.getData());
            }
        } else {
            String code = bean.getCode();
            if ("10407".equals(code)) {
                BaseFailureBean baseFailureBean = new BaseFailureBean();
                // This typed failure is the sole special case; every other non-zero status takes
                // the message branch below.
                baseFailureBean.setCodeType(10407);
                if (null != this.callback) {
                    this.callback.onFailure(baseFailureBean);
                }
            } else {
                if (null != this.callback) {
                    this.callback.onFailure(bean.getMessage());
                }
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

    }
}

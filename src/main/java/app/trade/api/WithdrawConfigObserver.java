/*
 * Turns a withdraw-configuration response into callback calls: the WithdrawConfigBean on status 0,
 * otherwise a BaseRespBean carrying a fixed code type and the server message. No subscription
 * handle or client is kept, so nothing is cancelled or released here.
 */
package app.trade.api;

import com.gallazo.beanlib.BaseRespBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.WithdrawConfigBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class WithdrawConfigObserver implements Observer<IMOkHttpResult<WithdrawConfigBean>> {
    public final CommonObserverCallBack callback;

    public WithdrawConfigObserver(CommonObserverCallBack callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(IMOkHttpResult<WithdrawConfigBean> bean) {
        // Status 0 is the only success; the response code itself is never read.
        if (bean.getStatus() == 0) {
            if (null != this.callback) {
                this.callback.onSuccess(bean.getData());
            }
        } else {
            BaseRespBean baseRespBean = new BaseRespBean();
            // Every failure gets the same code type, 17, whatever code the server sent; the
            // message below keeps the detail.
            baseRespBean.setCodeType(17);
            baseRespBean.setMessage(bean.getMessage());
            if (null != this.callback) {
                this.callback.onFailure(baseRespBean);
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

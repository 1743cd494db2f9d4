/*
 * Turns a mobile-info response into callback calls: the ImaMobileBean payload on status 0, the
 * server message otherwise. No client or subscription handle is kept, so this observer cannot
 * cancel the request and releases nothing on completion.
 */
package app.trade.api;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaMobileBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class  MobileInfoObserver implements Observer<IMOkHttpResult<ImaMobileBean>> {
    public final CommonObserverCallBack callback;

    public MobileInfoObserver(CommonObserverCallBack callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(IMOkHttpResult<ImaMobileBean> bean) {
        // Status is checked before the callback, so a null callback is tested in each branch
        // separately.
        if (bean.getStatus() == 0) {
            if (null != this.callback) {
                this.callback.onSuccess(bean.getData());
            }
        } else {
            if (null != this.callback) {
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

    }
}

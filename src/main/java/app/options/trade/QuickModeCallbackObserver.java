/*
 * Unpacks the quick-mode status response for a CommonObserverCallBack: status 0 hands the
 * QuickModeBean to onSuccess, other statuses hand the server message to onFailure. It takes no
 * repository and keeps no subscription handle.
 */
package app.options.trade;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.QuickModeBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class QuickModeCallbackObserver implements Observer {
    public final CommonObserverCallBack callback;

    public QuickModeCallbackObserver(CommonObserverCallBack callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        IMOkHttpResult<QuickModeBean> resultBeanIMOkHttpResult = (IMOkHttpResult<QuickModeBean>) o;
        if (callback == null) return;
        if (resultBeanIMOkHttpResult.getStatus() == 0) {
            //成功
            QuickModeBean bean = resultBeanIMOkHttpResult.getData();
            callback.onSuccess(bean);
        } else {
            //失败
            callback.onFailure(resultBeanIMOkHttpResult.getMessage());
        }
    }

    /**
     * Transport errors go to onFailure with the Throwable's message, the same path as server-side
     * failures, and that message may be null.
     */
    @Override
    public void onError(Throwable e) {
        if (callback != null) {
            callback.onFailure(e.getMessage());
        }
    }

    @Override
    public void onComplete() {

    }
}

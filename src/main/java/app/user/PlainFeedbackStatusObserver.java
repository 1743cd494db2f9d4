/*
 * Reports a typed feedback status result to the callback, data on status 0 and message otherwise,
 * with subscription and completion both left as no-ops.
 */
package app.user;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.FeedbackStatusBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class PlainFeedbackStatusObserver implements Observer<IMOkHttpResult<FeedbackStatusBean>> {
    public final CommonObserverCallBack callback;

    public PlainFeedbackStatusObserver(CommonObserverCallBack callback) {this.callback = callback;}

    @Override
    public void onSubscribe(@NotNull Disposable d) {}

    @Override
    public void onNext(@NotNull IMOkHttpResult<FeedbackStatusBean> result) {
        if (callback != null) {
            // E.g. status 0 with bean B gives onSuccess(B); status 1 with message M gives
            // onFailure(M).
            if (result.getStatus() == 0) callback.onSuccess(result.getData());
            else callback.onFailure(result.getMessage());
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
        if (callback == null) return;
        // Errors go to the callback as they are; there is no sender to release.
        callback.onError(e);
    }

    @Override
    public void onComplete() {}
}

/*
 * Hands a typed feedback result to the callback by status without any request sender, so nothing
 * is stored at subscribe time and nothing is released at completion.
 */
package app.user;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.FeedbackBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/**
 * 反馈
 * */
public final class PlainFeedbackObserver implements Observer<IMOkHttpResult<FeedbackBean>> {
    public final CommonObserverCallBack callback;

    public PlainFeedbackObserver(CommonObserverCallBack callback) {this.callback = callback;}

    @Override
    public void onSubscribe(@NotNull Disposable d) {}

    @Override
    public void onNext(@NotNull IMOkHttpResult<FeedbackBean> result) {
        if (callback != null) {
            // Status 0 passes the feedback bean to onSuccess; any other status passes the message
            // to onFailure.
            if (result.getStatus() == 0) callback.onSuccess(result.getData());
            else callback.onFailure(result.getMessage());
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
        if (callback == null) return;
        callback.onError(e);
    }

    @Override
    public void onComplete() {}
}

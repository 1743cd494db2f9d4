/*
 * Reports a typed image upload result to the callback by status, with no request sender, so the
 * subscription handle is discarded and completion triggers nothing.
 */
package app.user;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.other.ImaUploadImageBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/**
 * 上传图片
 * */
public final class PlainUploadImageObserver implements Observer<IMOkHttpResult<ImaUploadImageBean>> {
    public final CommonObserverCallBack callback;

    public PlainUploadImageObserver(CommonObserverCallBack callback) {this.callback = callback;}

    @Override
    public void onSubscribe(@NotNull Disposable d) {}

    @Override
    public void onNext(@NotNull IMOkHttpResult<ImaUploadImageBean> result) {
        if (callback != null) {
            // Status 0 passes the upload bean, possibly null, to onSuccess; other statuses pass
            // the message to onFailure.
            if (result.getStatus() == 0) callback.onSuccess(result.getData());
            else callback.onFailure(result.getMessage());
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
        if (callback == null) return;
        // Errors are passed on as they are, with no status check.
        callback.onError(e);
    }

    @Override
    public void onComplete() {}
}

/*
 * Turns the upload result into callback calls: status 0 reports success with an empty string, any
 * other status reports failure with the server message, and stream errors go to onError. With a
 * null callback every event is dropped.
 */
package withdraw;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class UploadResultObserver implements Observer<IMOkHttpResult> {

    public final CommonObserverCallBack callback;

    public UploadResultObserver(CommonObserverCallBack callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull IMOkHttpResult result) {
        if (callback != null) {
            // Only status 0 counts as success.
            if (result.getStatus() == 0) {
                callback.onSuccess("");
            } else {
                callback.onFailure(result.getMessage());
            }

        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
        if (callback != null) {
            callback.onError(e);
        }
    }

    @Override
    public void onComplete() {
    }
}
